<#-- error page of the query servlets: code and detail set by ErrorUtils -->
<html>
<head><title>Error</title></head>
<body>
<h3>Error ${ERR_ERRCODE!""}</h3>
<p class="error">${(ERR_DETAIL!"")?html}</p>
</body>
</html>
