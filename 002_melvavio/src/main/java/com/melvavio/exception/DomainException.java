package com.melvavio.exception;

/**
 * Exception carrying an error code: module (2 chars) + code (4 chars), and the page that shows
 * the error.
 */
public class DomainException extends CommException {

	private static final long serialVersionUID = 1L;

	private String moduleName;

	private String errCode;

	private String errorPage;

	public DomainException(String moduleName, String errCode, String message, String errorPage, Throwable cause) {
		super(message, cause);
		this.moduleName = moduleName;
		this.errCode = errCode;
		this.errorPage = errorPage;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrorPage() {
		return errorPage;
	}

	public String getErrBackPage() {
		return errorPage;
	}
}
