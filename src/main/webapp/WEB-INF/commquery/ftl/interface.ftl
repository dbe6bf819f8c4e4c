<#-- condition page: one input per where/order/group element, sent to the result servlet, or to the
	result action when the page is an action's (with its reqTxnCd) -->
<#assign servletPath = _request.servletPath>
<#assign resultPath = servletPath?contains(".")?string("CommonQueryResult." + servletPath?keep_after_last("."), "CommQueryResultServlet")>
<html>
<head><title>${CommonQueryConfig.title!CommonQueryConfig.id}</title></head>
<body>
<h3>${CommonQueryConfig.title!CommonQueryConfig.id}</h3>
<form name="queryForm" method="get" action="${contextPath}/${resultPath}">
<input type="hidden" name="CQId" value="${CommonQueryConfig.id}"/>
<#if _request.getParameter("reqTxnCd")??><input type="hidden" name="reqTxnCd" value="${_request.getParameter("reqTxnCd")?html}"/></#if>
<table>
<#list CommonQueryConfig.elementList as element>
<#assign id = element.getAnyValue("id")>
<#assign label = (element.getAnyValue("desc"))!id>
<#assign value = (element.getViewValue(_request))!"">
<#if element.type == "Hidden" || element.type == "HiddenGroup" || element.type == "HiddenOrder" || element.type == "Reserve">
<input type="hidden" name="${id}" value="${value?html}"/>
<#elseif element.type == "Option" || element.type == "OptionOrder">
<tr><td>${label?html}</td><td><select name="${id}">
<#list value?keys as key><option value="${key?html}">${value[key]?html}</option>
</#list></select></td></tr>
<#elseif element.type == "CheckBoxGroup">
<tr><td>${label?html}</td><td><input type="checkbox" name="${id}" value="true"<#if value == "true"> checked</#if>/></td></tr>
<#elseif element.type == "DataLabel">
<tr><td>${label?html}</td><td>${value?html}</td></tr>
<#else>
<tr><td>${label?html}</td><td><input type="text" name="${id}" value="${value?html}"/></td></tr>
</#if>
</#list>
</table>
<input type="submit" value="Query"/>
</form>
</body>
</html>
