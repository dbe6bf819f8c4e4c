<#-- result page: one row per record (linked to the detail page when the query has one), the page
	number and links to the other pages (through the servlet, or the action that served this page) -->
<#assign page = CommonQueryResult.page>
<#assign servletPath = _request.servletPath>
<#assign resultPath = servletPath?contains(".")?string("CommonQueryResult." + servletPath?keep_after_last("."), "CommQueryResultServlet")>
<#assign dtlPath = "CommonQueryDtlResult.asp?CQId=" + CommonQueryConfig.id?url('UTF-8') + "&amp;reqTxnCd=" + (_request.getParameter("reqTxnCd")!"NoChk")?url('UTF-8') + "&amp;rowData=">
<#assign query = "">
<#list RequestParam?keys as key><#if key != "nextPage"><#assign query = query + key?url('UTF-8') + "=" + RequestParam[key][0]?url('UTF-8') + "&amp;"></#if></#list>
<html>
<head><title>${CommonQueryConfig.title!CommonQueryConfig.id}</title></head>
<body>
<h3>${CommonQueryConfig.title!CommonQueryConfig.id}</h3>
<table border="1">
<tr><#list CommonQueryConfig.fields?keys as fieldId><th>${(CommonQueryConfig.getField(fieldId).getAnyValue("desc"))!fieldId}</th></#list></tr>
<#list CommonQueryResult.rowList as row>
<tr class="row"><#list row.rowMap?values as field><td>${field.opr?html}</td></#list><#if CommonQueryConfig.dtlResultViewParam??><td><a href="${contextPath}/${dtlPath}<#list row.rowMap?values as field>${field.orig?url('UTF-8')}<#if field_has_next>%7C</#if></#list>">Detail</a></td></#if></tr>
</#list>
</table>
<p>Page ${page.currentPage} of ${page.totalPage}
<#if page.hasPrePage> <a href="${contextPath}/${resultPath}?${query}nextPage=${page.currentPage - 1}">Previous</a></#if>
<#if page.hasNextPage> <a href="${contextPath}/${resultPath}?${query}nextPage=${page.currentPage + 1}">Next</a></#if>
</p>
<p><a href="${contextPath}/CommQueryServlet?CQId=${CommonQueryConfig.id}">New query</a></p>
</body>
</html>
