/*
 * Holds the two-letter module prefixes used in error codes and splits a six-character code into
 * its module and four-character parts, as ErrorCodeUnit does. Unlike ErrorCodeUnit it does no
 * logging, and it returns 99 rather than SY as the module fallback.
 */
package com.melvavio.common.err;

/**
 * 该类用于从错误代码中读取信息。
 * 
 * <pre>
 * 模块:前2位
 * 错误代码:后4位
 * </pre>
 * 
 */

public class Module
{

	public static final String SYSTEM_MODULE = "SY";
	public static final String BO_MODULE = "BO";
	public static final String COMM_MODULE = "CM";
	public static final String DEFAULT_MODULE = "99";
	public static final String LBS_MODULE = "LB";
	public static final String OBS_MODULE = "OB";
	public static final String PC_MODULE = "PC";
	public static final String SV_MODULE = "SV";

	/**
	 * 从错误代码中获得模块号
	 * 
	 * @param strErrcode
	 * @return 模块号
	 */
	public static String getModule(String strErrcode)
	{
		if (strErrcode.length() != 6)
		{
			return DEFAULT_MODULE;
		}
		return strErrcode.substring(0, 2);
	}

	/**
	 * 从错误代码中获得模块的错误号
	 * 
	 * @param strErrcode
	 * @return 模块的错误号(4位)
	 */

	public static String getResCode(String strErrcode)
	{
		if (strErrcode.length() != 6)
		{
			return "9999";
		}
		return strErrcode.substring(2);
	}

}
