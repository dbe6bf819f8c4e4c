/*
 * Runs every Struts action through one fixed sequence: preProcess, then safeExecute, then
 * postProcess, with debug trace lines around the whole call. A "401" string from preProcess ends
 * the call with that result, and any exception ends it with "$error". An error from safeExecute is
 * held back until postProcess has run with it, so postProcess sees both the exception or null and
 * the object preProcess returned.
 */
package com.melvavio.struts.action;

import as.melvavio.common.log.LoggerConstants;

import com.melvavio.exception.AppException;
import com.melvavio.exception.DomainException;
import com.melvavio.struts.utils.ErrorUtils;
import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;

public abstract class SafeAction extends ActionSupport {
	
	protected Log log = LogFactory.getLog(this.getClass());
	
	/**
	 * GBK charset set on every response by setReponse.
	 */
	private static final String CONTENT_TYPE = "text/html; charset=GBK";

	public abstract String safeExecute() throws DomainException, IOException;

	public String execute() {
		Logger logger = null;
		try {
			HttpServletRequest request = ServletActionContext.getRequest();
			HttpServletResponse response = ServletActionContext.getResponse();
			logger = getLogger(request);
			if (logger.isDebugEnabled()) {
				logger.debug(LoggerConstants.TraceServiceBegin(logger.getName()));
			}
			String forward = "";
			Exception aEx = null;
			Object obj = null;
			try {
				obj = preProcess(request, response);
			}
			catch (Exception ex) {
				// A DomainException is reported here; the outer handler then only logs it.
				if (ex instanceof DomainException) {
					ErrorUtils.handleError(request, this, (DomainException) ex);
				}
				throw ex;
			}
			// Only the exact string "401" stops the call; null or any other value goes on to
			// safeExecute.
			if (obj instanceof String) {
				if (obj.toString().equals("401")) {
					return "401";
				}
			}
			try {
				forward = safeExecute();
			}
			catch (Exception ex) {
				aEx = ex;
			}
			try {
				postProcess(request, response, aEx, obj);
			}
			catch (Exception ex) {
				if (ex instanceof DomainException) {
					ErrorUtils.handleError(request, this, (DomainException) ex);
				}
				throw ex;
			}
			if (aEx != null) {
				throw aEx;
			}

			return forward;
		}
		catch (DomainException ex) {
			logger.error("Catch app exception " + ex.getModuleName() + ex.getErrCode() + "[" + ex.getLocalizedMessage()
					+ "]");
			if (logger.isDebugEnabled()) {
				logger.debug(ex.getLocalizedMessage(), ex);
			}

			return "$error";
		}
		catch (Exception ex) {
			// Anything not a DomainException, from any step, is wrapped as 99/999999 and reported
			// with level 0 before returning "$error".
			logger.error("Catch Unknown exception in " + getClass().getName(), ex);
			DomainException ex1 = new DomainException("99", "999999", ex.getMessage(), "common_error", ex);
			ErrorUtils.handleError(ServletActionContext.getRequest(), this, ex1, 0);
			return "$error";
		}
		finally {
			if (logger != null && logger.isDebugEnabled()) {
				logger.debug(LoggerConstants.TraceServiceEnd(logger.getName()));
			}
		}
	}

	protected Object preProcess(HttpServletRequest request, HttpServletResponse response) throws DomainException {
		setReponse(response);
		return null;
	}

	protected void postProcess(HttpServletRequest request, HttpServletResponse response, Exception ex, Object obj)
			throws DomainException {
	}

	protected void setReponse(HttpServletResponse response) {
		// These headers keep browsers and proxies from caching; Expires 0 is the epoch, a date
		// already past.
		response.setHeader("Pragma", "No-cache");
		response.setHeader("Cache-Control", "no-cache, must-revalidate");
		response.setDateHeader("Expires", 0L);
		response.setContentType(CONTENT_TYPE);
	}

	private Logger getLogger(HttpServletRequest request) throws AppException {
		// The request is ignored; every action logs through the SafeAction category.
		return Logger.getLogger(SafeAction.class);
	}
}
