package com.melvavio.mvc.struts.action;

import com.melvavio.common.log.LoggerConstants;
import com.melvavio.exception.AppException;
import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.utils.ActionMappingUtils;
import com.melvavio.mvc.struts.utils.ErrorUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * 安全类，控制 PreProcess和PostProcess的Action
 * 
 *
 */
public abstract class SafeAction extends Action {
	private static final String CONTENT_TYPE = "text/html; charset=GBK";

	/**
	 * 预留的业务逻辑方法
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws DomainException
	 * @throws IOException
	 */
	public abstract ActionForward safeExecute(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws DomainException, IOException;

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		Logger logger = null;
		try {
			logger = getLogger(request);
			if (logger.isDebugEnabled())
				logger.debug(LoggerConstants.TraceServiceBegin(logger
						.getName()));
			ActionForward forward = null;
			Exception toThrow = null;

			// Invoke pre proc
			Object param = preProcess(request, response);
			// Service body
			try {
				forward = safeExecute(mapping, form, request, response);
			} catch (Exception exp) {
				toThrow = exp;
			}

			// Invoke post proc
			postProcess(request, response, toThrow, param);

			if (toThrow != null)
				throw toThrow;
			else
				return forward;
		} catch (DomainException appExp) {
			logger.error("Catch app exception " + appExp.getModuleName()
					+ appExp.getErrCode() + "["
					+ appExp.getLocalizedMessage() + "]");
			if (logger.isDebugEnabled())
				logger.debug(appExp.getLocalizedMessage(), appExp);

			return ActionMappingUtils.findForward(mapping, request, "$error");
		} catch (Exception exp) {
			logger.error("Catch Unknown exception in " + this.getClass().getName(), exp);

			ErrorUtils.handleError(request, this, new DomainException("99",
					"999999", exp.getMessage(), "common_error", exp), 0);

			return mapping.findForward("$error");
		} finally {
			if (logger != null && logger.isDebugEnabled()) {
				logger.debug(LoggerConstants.TraceServiceEnd(logger.getName()));
			}
		}
	}

	/**
	 * Do invoke preprocess instance
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws DomainException
	 */
	protected Object preProcess(HttpServletRequest request,
			HttpServletResponse response) throws DomainException {
		// Do not cache the page
		setReponse(response);
		return null;
	}

	/**
	 * Do invoke postprocessor
	 * 
	 * @param request
	 * @param response
	 * @param e
	 * @param param
	 * @throws DomainException
	 */
	protected void postProcess(HttpServletRequest request,
			HttpServletResponse response, Exception e, Object param)
			throws DomainException {

	}

	/**
	 * 设置响应方法，取消cache
	 * 
	 * @param response
	 */
	protected void setReponse(HttpServletResponse response) {
		// Do not cache the page
		response.setHeader("Pragma", "No-cache");
		response.setHeader("Cache-Control", "no-cache, must-revalidate");
		response.setDateHeader("Expires", 0);
		response.setContentType(CONTENT_TYPE);
	}

	/**
	 * Get logger of servlet
	 * 
	 * @param _req
	 * @return Logger logger
	 */
	protected Logger getLogger(HttpServletRequest _req) throws AppException {
		return Logger.getLogger(SafeAction.class);
	}
}
