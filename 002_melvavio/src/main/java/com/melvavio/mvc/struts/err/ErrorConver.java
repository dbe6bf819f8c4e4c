package com.melvavio.mvc.struts.err;

/**
 * Error code -> message key: the keys of the error messages are the error codes themselves.
 */
public class ErrorConver {

	public static String getString(String errCd) {
		return errCd;
	}
}
