<#-- rows of the call queries and of their file reports (FileReportResultHelper): the processed rows,
	or the posted record string of an asynchronous result (rows ";", fields ",", each field escaped by Code.encode) -->
<html>
<body>
<table border="1">
<#list CommonQueryResult.rowList as row>
<#if row_index == 0><tr><#list row.rowMap?keys as fieldId><th>${getFieldDesc(CommonQueryResult.cqId, fieldId)?html}</th></#list></tr></#if>
<tr class="row"><#list row.rowMap?values as field><td>${field.opr?html}</td></#list></tr>
</#list>
<#if CommonQueryResult.rowList?size == 0 && (CommonQueryResult.resultOprStr!"") != "">
<#list CommonQueryResult.resultOprStr?split(";") as row>
<tr class="row"><#list row?split(",") as field><td>${field?replace("%3B", ";")?replace("%2C", ",")?replace("%25", "%")?html}</td></#list></tr>
</#list>
</#if>
</table>
</body>
</html>
