<#-- detail page: the fields of one result row (record: field id -> value) -->
<html>
<head><title>${CommonQueryConfig.title!CommonQueryConfig.id}</title></head>
<body>
<h3>${CommonQueryConfig.title!CommonQueryConfig.id}</h3>
<table border="1">
<#list CommonQueryConfig.fields?keys as fieldId>
<tr><th>${(CommonQueryConfig.getField(fieldId).getAnyValue("desc"))!fieldId}</th><td>${(record[fieldId]!"")?html}</td></tr>
</#list>
</table>
</body>
</html>
