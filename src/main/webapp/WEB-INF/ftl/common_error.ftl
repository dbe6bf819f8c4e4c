<#-- error page of the Struts 1 actions: the form filled by ErrorAction -->
<html>
<head><title>Error</title></head>
<body>
<h3>Error ${errorForm.errCd!""}</h3>
<p class="error">${(errorForm.detail!"")?html}</p>
<#if errorForm.returnType == 0>
<a href="${contextPath}/index.html">Back</a>
<#else>
<a href="${errorForm.returnUrl?html}">Back</a>
</#if>
</body>
</html>
