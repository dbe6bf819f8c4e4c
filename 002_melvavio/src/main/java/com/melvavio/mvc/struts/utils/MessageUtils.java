/*
 * Finds the language from the first folder of the servlet path and uses it to prefix message keys.
 */
package com.melvavio.mvc.struts.utils;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionMessage;

/**
 * Description : 根据请求路径判断语言并生成对应的消息键
 */
public class MessageUtils {
	
	private static Log log = LogFactory.getLog(MessageUtils.class); 

	private static final String CN_PREFIX = "/cn/";

	private static final String CNT_PREFIX = "/cnt/";

	private static final String EN_PREFIX = "/en/";

	private static final String JL_PREFIX = "/jl/";

	public static final int LANG_CN = 0;

	public static final int LANG_EN = 1;

	/**
	 * 中国繁体
	 */
	public static final int LANG_CNT = 2;

	public static final int LANG_JL = 3;

	/**
	 * 未知
	 */
	public static final int LANG_UNKNOW = 99;

	/**
	 * @param request
	 * @param s
	 * @return
	 */
	public static String getErrorKey(HttpServletRequest request, String s) {
		// Traditional Chinese shares the "cn." prefix. For example, "/cnt/a.do" with s "err" gives
		// "cn.err". An unknown language returns s unchanged.
		int lang = getLang(request);
		switch (lang) {
		case LANG_CN:
			return "cn." + s;
		case LANG_EN:
			return "en." + s;
		case LANG_CNT:
			return "cn." + s;
		case MessageUtils.LANG_JL:
			return "jl." + s;
		default:
			return s;
		}
	}

	/**
	 * @param request
	 * @param s
	 * @return
	 */
	public static ActionMessage getActionMessage(HttpServletRequest request, String s) {
		// Same mapping as getErrorKey, but the key is wrapped in an ActionError.
		int lang = getLang(request);
		switch (lang) {
		case LANG_CN:
			return  new ActionError("cn." + s);
		case LANG_EN:
			return  new ActionError("en." + s);
		case LANG_CNT:
			return  new ActionError("cn." + s);
		case MessageUtils.LANG_JL:
			return  new ActionError("jl." + s);
		default:
			return  new ActionError(s);
		}
	}

	/**
	 * @param httpservletrequest
	 * @return
	 */
	public static int getLang(HttpServletRequest httpservletrequest) {
		// Uses the servlet path, so the context path does not affect the result.
		String s = httpservletrequest.getServletPath();
		log.trace("serverlet path: " + s);

		// Each prefix includes its trailing slash, so "/cnt/x" does not match "/cn/" and the order
		// of checks does not matter. A bare "/cn" with no slash gives LANG_UNKNOW.
		if (s.startsWith(CN_PREFIX)) 
			return LANG_CN; 
		else if (s.startsWith(EN_PREFIX))
			return LANG_EN; 
		else if (s.startsWith(CNT_PREFIX))
			return LANG_CNT; 
		else if (s.startsWith(MessageUtils.JL_PREFIX))
			return LANG_JL; 
		else
			return LANG_UNKNOW;
	}

}
