/*
 * Servlet template that runs preProcess, the subclass's process and then postProcess for each GET
 * or POST request. Any exception is turned into a forward to the page named by the errorPage init
 * parameter. preProcess sets no-cache headers and the GBK HTML content type. postProcess receives
 * the caught exception and whatever preProcess returned, so a subclass can pair setup with
 * cleanup. ErrorUtils.handleError is called with the request before each error forward.
 */
package com.melvavio.mvc.struts.action;

import com.melvavio.common.log.LoggerConstants;
import com.melvavio.exception.AppException;
import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.utils.ErrorUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * 抽象类，代表对外的URL请求，转化为指令
 * 
 *
 */
public abstract class SafeServlet extends HttpServlet {
	private static final String CONTENT_TYPE = "text/html; charset=GBK";
	private static final String ERROR_PAGE_PARAM = "errorPage";

	public abstract void process(HttpServletRequest request,
			HttpServletResponse response) throws DomainException, IOException;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		Logger logger = null;
		try {
			logger = getLogger(request);
			if (logger.isDebugEnabled())
				logger.debug(LoggerConstants.TraceServiceBegin(logger
						.getName()));
			Exception toThrow = null;
			Object param = null;

			// Invoke pre proc
			param = preProcess(request, response);
			// Service body
			try {
				process(request, response);
			} catch (Exception exp) {
				// The exception is held instead of thrown so that postProcess still runs; it is
				// rethrown right after.
				toThrow = exp;
			}

			// Invoke post proc
			postProcess(request, response, toThrow, param);

			if (toThrow != null)
				throw toThrow;
		} catch (DomainException appExp) {
			// Domain errors are logged as module name plus code, e.g. "99" and "9999", with the
			// stack trace only at debug level.
			logger.error("Catch app exception " + appExp.getModuleName()
					+ appExp.getErrCode() + "["
					+ appExp.getLocalizedMessage() + "]");
			if (logger.isDebugEnabled())
				logger.debug(appExp.getLocalizedMessage(), appExp);

			ErrorUtils.handleError(request, this, appExp);
			// The headers are set again before forwarding; the error page path must be configured
			// as this servlet's errorPage init parameter.
			setReponse(response);
			request.getRequestDispatcher(getInitParameter(ERROR_PAGE_PARAM))
					.forward(request, response);
		} catch (Exception exp) {
			logger.error("Catch Unknown exception in " + this.getClass().getName(), exp);
			ErrorUtils.handleError(request, this, exp);
			setReponse(response);
			request.getRequestDispatcher(getInitParameter(ERROR_PAGE_PARAM))
					.forward(request, response);
		} finally {
			if (logger != null && logger.isDebugEnabled())
				logger.debug(LoggerConstants.TraceServiceEnd(logger.getName()));
		}
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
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
		// Uses the runtime class, so each subclass logs under its own name; SafeAction uses the
		// SafeAction logger instead.
		return Logger.getLogger(this.getClass());
	}
}
