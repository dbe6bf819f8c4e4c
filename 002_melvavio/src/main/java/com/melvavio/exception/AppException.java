/*
 * Checked application error carrying a module name and an error code, with the detail message also
 * kept in errMessage. Every constructor funnels into the five-argument one, which passes
 * everything to DomainException. Constructors without a module and code use Module.DEFAULT_MODULE
 * and "9999". getErrCd joins module and code, and getErrMessage looks that key up through
 * ErrorCodeUnit and appends the detail.
 */
package com.melvavio.exception;

import com.melvavio.common.err.ErrorCodeUnit;
import com.melvavio.common.err.Module;

/**
 * Application exception. Its error code (getErrCd) is module + code, e.g. "SY" + "JS05"; without
 * them it is the unknown error "999999".
 */
public class AppException extends DomainException {

	private static final long serialVersionUID = 1L;

	private static final String UNKNOWN_CODE = "9999";

	protected String errMessage;

	public AppException() {
		this(Module.DEFAULT_MODULE, UNKNOWN_CODE, null, null, (Throwable) null);
	}

	public AppException(String message) {
		this(Module.DEFAULT_MODULE, UNKNOWN_CODE, message, null, (Throwable) null);
	}

	public AppException(String message, Throwable cause) {
		this(Module.DEFAULT_MODULE, UNKNOWN_CODE, message, (String) null, cause);
	}

	public AppException(String moduleName, String errCode) {
		this(moduleName, errCode, null, null, (Throwable) null);
	}

	public AppException(String moduleName, String errCode, String message) {
		this(moduleName, errCode, message, null, (Throwable) null);
	}

	public AppException(String moduleName, String errCode, Throwable cause) {
		// With only a cause, its message becomes the detail; a null cause gives no detail.
		this(moduleName, errCode, cause == null ? null : cause.getMessage(), (String) null, cause);
	}

	public AppException(String moduleName, String errCode, String message, Throwable cause) {
		this(moduleName, errCode, message, (String) null, cause);
	}

	public AppException(String moduleName, String errCode, String message, String errBackPage, Throwable cause) {
		super(moduleName, errCode, message, errBackPage, cause);
		// Kept separately so that getErrMessage can tell whether a detail was given.
		this.errMessage = message;
	}

	public AppException(String moduleName, String errCode, String message, Throwable cause, String errBackPage) {
		// Same as the constructor above, with the last two arguments in the other order.
		this(moduleName, errCode, message, errBackPage, cause);
	}

	/**
	 * @return module + code, e.g. "SYJS05"
	 */
	public String getErrCd() {
		return getModuleName() + getErrCode();
	}

	/**
	 * @return the text of the error code from the rescode bundle, followed by the detail
	 */
	public String getErrMessage() {
		String text = ErrorCodeUnit.getErrorMessage(getErrCd());
		if (errMessage == null || errMessage.length() == 0) {
			return text;
		}
		// Module "SY", code "CQ65" and detail "Field Id : x no existed" give the text found for
		// "SYCQ65", then ":", then the detail; a null or empty detail returns the text alone.
		return text + ":" + errMessage;
	}
}
