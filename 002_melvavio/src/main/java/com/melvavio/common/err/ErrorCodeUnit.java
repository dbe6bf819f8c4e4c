/*
 * Splits six-character error codes into a two-character module part and a four-character code
 * part, and looks up message text in the rescode resource bundle, which is loaded once when the
 * class is initialised. Codes of any other length are logged, and the fallbacks SY and 9999 are
 * returned.
 */
package com.melvavio.common.err;

import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * 该类用于从错误代码中读取信息。<br>
 * 格式:模块(2位)+错误代码(4位)
 * 
 * <pre>
 * 模块:前2位
 * 错误代码:后4位
 * </pre>
 * 
 */
public class ErrorCodeUnit
{
	private static Logger logger = Logger.getLogger(ErrorCodeUnit.class);

	private static final String BUNDLE_NAME = "rescode";

	private static final ResourceBundle BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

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
			logger.error("the length of error_code != 6");
			return "SY";
		}
		// For example BO0012 gives BO here and 0012 from getRescode.
		return strErrcode.substring(0, 2);
	}

	/**
	 * 从错误代码中获得模块的错误号
	 * 
	 * @param strErrcode
	 * @return 模块的错误号(4位)
	 */
	public static String getRescode(String strErrcode)
	{
		if (strErrcode.length() != 6)
		{
			logger.error("the length of error_code != 6");
			return "9999";
		}
		return strErrcode.substring(2);

	}

	/**
	 * 从rescode资源文件中获取指定的错误消息，如果找不到，返回默认错误码[999999]的消息并附上传入的错误代码<br>
	 * 消息格式[modulecode+rescode]
	 * 
	 * @param strErrcode
	 *            错误代码(字符串)
	 * @return
	 */
	public static String getErrorMessage(String strErrcode)
	{
		try
		{
			return BUNDLE.getString(strErrcode);
		}
		catch (Exception e)
		{
			// Any failure of the first lookup lands here, such as a missing key. For an unknown
			// XX0001 the result is the 999999 text followed by [XX0001].
			return BUNDLE.getString("999999") + "[" + strErrcode + "]";
		}
	}
}
