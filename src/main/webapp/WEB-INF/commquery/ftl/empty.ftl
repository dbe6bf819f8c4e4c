<#-- empty result page -->
<html>
<head><title>${CommonQueryConfig.title!CommonQueryConfig.id}</title></head>
<body>
<h3>${CommonQueryConfig.title!CommonQueryConfig.id}</h3>
<p class="empty">No record matches the conditions.</p>
<p><a href="${contextPath}/CommQueryServlet?CQId=${CommonQueryConfig.id}">New query</a></p>
</body>
</html>
