/*
 * Turns the return-type request attribute into a return link for the shared error page. The form
 * receives the chosen type and URL, and the request is forwarded to the common_error mapping. It
 * reads attributes left under BaseErrorUtils keys and extends Struts Action directly, so the
 * SafeAction pre and post steps do not run here.
 */
package com.melvavio.mvc.struts.action;

import com.melvavio.mvc.struts.utils.ActionMappingUtils;
import com.melvavio.mvc.struts.utils.BaseErrorUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * 错误action类，只处理承接返回路径和跳转
 *
 */
public class BaseErrorAction extends Action {
	private static Log log = LogFactory.getLog(BaseErrorAction.class);

	private static final String CONTENT_TYPE = "text/html; charset=GBK";

	/**
	 * 业务处理方法 ，只作转发处理。
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			{
		ErrorForm theForm = (ErrorForm) form;
		Exception err = (Exception) request.getAttribute(BaseErrorUtils.ERR_EXCEPTION_KEY_NAME);
		String returnUrl = "";
		Integer type = (Integer) request.getAttribute(BaseErrorUtils.ERR_RETURN_KEY_NAME);
		// A missing return type falls back to RT_INDEX, so the link points at the $index forward;
		// any value other than RT_HISTORY or RT_URL takes that same default branch.
		int returnType = type == null ? BaseErrorUtils.RT_INDEX : type.intValue();
		String uri = "";
		switch(returnType){
		case BaseErrorUtils.RT_HISTORY:
			returnUrl = "javascript:window.history.back();";
			break;
		case BaseErrorUtils.RT_URL:
			returnUrl = request.getContextPath() + uri;
			break;
		default:
			// The context path is prefixed because the forward path is relative to the web
			// application, e.g. "/app" plus "/index.jsp" gives "/app/index.jsp".
			returnUrl = request.getContextPath() + ActionMappingUtils.findForward(mapping, request, "$index").getPath();
			break;
	}
		log.trace("returnUrl = " + returnUrl);
		theForm.setReturnType(returnType);
		theForm.setReturnUrl(returnUrl);

		return mapping.findForward("common_error");
	}

	/**
	 * 设置响应方法，取消cache
	 * 
	 * @param response
	 */
	protected void setReponse(HttpServletResponse response) {
		// Do not cache the page
		response.setHeader("Pragma", "No-cache");
		response.setHeader("Cache-Control", "no-cache");
		response.setDateHeader("Expires", 0);
		response.setContentType(CONTENT_TYPE);
	}
}
