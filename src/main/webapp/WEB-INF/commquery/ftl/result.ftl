<#-- result page: one row per record, the page number and links to the other pages -->
<#assign page = CommonQueryResult.page>
<#assign query = "">
<#list RequestParam?keys as key><#if key != "nextPage"><#assign query = query + key?url('UTF-8') + "=" + RequestParam[key][0]?url('UTF-8') + "&amp;"></#if></#list>
<html>
<head><title>${CommonQueryConfig.title!CommonQueryConfig.id}</title></head>
<body>
<h3>${CommonQueryConfig.title!CommonQueryConfig.id}</h3>
<table border="1">
<tr><#list CommonQueryConfig.fields?keys as fieldId><th>${(CommonQueryConfig.getField(fieldId).getAnyValue("desc"))!fieldId}</th></#list></tr>
<#list CommonQueryResult.rowList as row>
<tr class="row"><#list row.rowMap?values as field><td>${field.opr?html}</td></#list></tr>
</#list>
</table>
<p>Page ${page.currentPage} of ${page.totalPage}
<#if page.hasPrePage> <a href="${contextPath}/CommQueryResultServlet?${query}nextPage=${page.currentPage - 1}">Previous</a></#if>
<#if page.hasNextPage> <a href="${contextPath}/CommQueryResultServlet?${query}nextPage=${page.currentPage + 1}">Next</a></#if>
</p>
<p><a href="${contextPath}/CommQueryServlet?CQId=${CommonQueryConfig.id}">New query</a></p>
</body>
</html>
