/*
 * Fills the error form with an error code, a message and a return link. It then forwards to the
 * error page named by the exception, or to common_error. It reads the exception and return
 * settings left on the request under BaseErrorUtils keys. Unlike its parent, it also sets no-cache
 * headers.
 */
package com.melvavio.mvc.struts.action;

import com.melvavio.common.log.LoggerConstants;
import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.err.ErrorConver;
import com.melvavio.mvc.struts.err.ErrorMessages;
import com.melvavio.mvc.struts.utils.BaseErrorUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * 错误action类，只处理承接返回路径和跳转
 * 
 *
 */
public class ErrorAction extends BaseErrorAction {
	protected static Logger logger = Logger.getLogger(LoggerConstants.AS_SYS);
	private static final String CONTENT_TYPE = "text/html; charset=GBK";

	public ErrorAction() {
		super();
	}

	/**
	 * 业务处理方法 ，只作转发处理。
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ErrorForm theForm = (ErrorForm) form;
		Exception err = (Exception) request.getAttribute(BaseErrorUtils.ERR_EXCEPTION_KEY_NAME);
		String errCd = "999999";
		request.getAttribute(BaseErrorUtils.ERR_ACTION_KEY_NAME);
		String errorPage = "common_error";
		setReponse(response);

		String detail = "";
		// With no exception on the request, the generic code "999999" and its message are shown.
		if (err == null) {
			theForm.setErrCd(errCd);
			theForm.setDetail(ErrorMessages.getString(errCd));
		} else if (err instanceof DomainException) {

			if (((DomainException) err).getErrorPage() != null) {
				errorPage = ((DomainException) err).getErrorPage();
				if (errorPage == null || errorPage.length() == 0) {
					errorPage = "common_error";
				}
			}

			// Example: module "99" and code "9999" give "999999", which ErrorConver maps before
			// the ErrorMessages lookup.
			errCd = ((DomainException) err).getModuleName()
					+ ((DomainException) err).getErrCode();

			detail = ErrorMessages.getString(ErrorConver.getString(errCd));
			// If either part is null, the joined text looks like "null9999", so the code becomes
			// "999999" and the exception's own message is preferred over a lookup.
			if (((DomainException) err).getModuleName() == null
					|| ((DomainException) err).getErrCode() == null) {
				errCd = "999999";
				if (err.getMessage() != null) {
					detail = err.getMessage();
				} else {
					detail = ErrorMessages.getString(errCd);
				}

			}
			theForm.setDetail(detail);
			theForm.setErrCd(errCd);

		} else {
			errCd = "999999";
			theForm.setErrCd(errCd);
			theForm.setDetail(err.getMessage());
		}
		Integer returnType = (Integer) request.getAttribute(BaseErrorUtils.ERR_RETURN_KEY_NAME);
		// Unlike BaseErrorAction, a missing return type defaults to going back in history rather
		// than to the index page.
		if (returnType == null) {
			returnType = new Integer(BaseErrorUtils.RT_HISTORY);
		}

		String returnUrl = "";
		if(returnType.intValue() == BaseErrorUtils.RT_HISTORY){
			returnUrl = "javascript:window.history.back();";
		}
		else if(returnType.intValue() == BaseErrorUtils.RT_URL){
			// RT_URL requires the return URL attribute to be present, since toString is called on
			// it directly.
			returnUrl = request.getAttribute(BaseErrorUtils.ERR_RETURN_URL_KEY_NAME).toString();
		}
		else{
			// Any other type is reported as RT_INDEX with an empty return URL.
			returnType = new Integer(BaseErrorUtils.RT_INDEX);
		}

		logger.info(LoggerConstants.traceInfo("returnUrl = " + returnUrl));
		theForm.setReturnType(returnType.intValue());

		theForm.setReturnUrl(returnUrl);
		return mapping.findForward(errorPage);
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
