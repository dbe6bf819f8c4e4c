/*
 * Static string constants shared across the code: path settings, separators, a currency code, two
 * error codes and two label keys.
 */
package com.melvavio.common;


public class CommonConstants {

	public static final String rootPath = null;
	public static final String configRootPath = "";
	public static final String xmlPath = null; 
	public static final String xslPath = null;
	/**
	 * The value is the vertical bar, which String.split treats as a regex operator.
	 */
	public static final String COLON = "|";
	public static final String EQUAL = "=";
	public static final String CUR_RMB = "RMB";
	public static final String BLANK = " ";

	public static final String ERROR_SYSTEM_ERROR = "0001";
	public static final String ERROR_DB_ERROR = "0002";

	public static final String TITALABEL = "TITALABEL";
	public static final String TOTALABEL = "TOTALABEL";

}
