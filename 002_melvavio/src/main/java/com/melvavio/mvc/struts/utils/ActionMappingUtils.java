/*
 * Builds Struts forwards, either by name from a mapping or as language-prefixed paths taken from
 * the request's servlet path.
 */
package com.melvavio.mvc.struts.utils;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Description : 用于跳转 
 */
public class ActionMappingUtils {
    
    private static Log log = LogFactory.getLog(ActionMappingUtils.class);
    
	/**
	 * The request is not used, and the result is whatever the mapping has under that name, or
	 * null.
	 */
	public static ActionForward findForward(ActionMapping mapping, HttpServletRequest request, String forwardName)
	{
		return mapping.findForward(forwardName);
	}

	/**
	 * Prefixes s with the language folder from MessageUtils.getLang, so s should start with "/".
	 * For example, a servlet path of "/en/a.do" and s "/x.jsp" give "/en/x.jsp". An unknown
	 * language (99) falls to the default, "/cn".
	 */
	public static ActionForward create(HttpServletRequest request, String s)
	{
		int lang = MessageUtils.getLang(request);
		switch (lang) {
		case MessageUtils.LANG_CN:
			return new ActionForward("/cn" + s);
		case MessageUtils.LANG_EN:
			return new ActionForward("/en" + s);
		case MessageUtils.LANG_CNT:
			return new ActionForward("/cnt" + s);
		case MessageUtils.LANG_JL:
			return new ActionForward("/jl" + s);
		default:
			return new ActionForward("/cn" + s);
		}		
	}
	
	
    
}
