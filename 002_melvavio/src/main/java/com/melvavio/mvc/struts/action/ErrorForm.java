/*
 * Form bean for the error page, holding the error code, a detail text, a return type and a return
 * URL through plain accessors. returnType stays 0 until it is set, and the string fields start as
 * null.
 */
package com.melvavio.mvc.struts.action;

import com.melvavio.mvc.struts.form.BaseActionForm;

/**
 * Form of the error page: error code, its text, and how to go back.
 */
public class ErrorForm extends BaseActionForm {

	private static final long serialVersionUID = 1L;

	private String errCd;

	private String detail;

	private int returnType;

	private String returnUrl;

	public String getErrCd() {
		return errCd;
	}

	public void setErrCd(String errCd) {
		this.errCd = errCd;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public int getReturnType() {
		return returnType;
	}

	public void setReturnType(int returnType) {
		this.returnType = returnType;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}
}
