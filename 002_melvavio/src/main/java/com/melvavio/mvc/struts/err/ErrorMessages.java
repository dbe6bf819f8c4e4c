package com.melvavio.mvc.struts.err;

import com.melvavio.common.err.ErrorCodeUnit;

/**
 * Text of an error message key, from the rescode bundle; an unknown key gives the text of 999999.
 */
public class ErrorMessages {

	public static String getString(String key) {
		return ErrorCodeUnit.getErrorMessage(key);
	}
}
