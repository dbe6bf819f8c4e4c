/*
 * Hides BaseErrorUtils' static handleError methods with versions that also store the action's
 * trans id when the action is a BaseAction. It adds overloads for a return URL and for servlets.
 * All of them write into request attributes keyed by the inherited names. Which version runs
 * depends on the class named at the call site.
 */
package com.melvavio.mvc.struts.utils;

import com.melvavio.exception.DomainException;
import com.melvavio.mvc.struts.action.BaseAction;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;

/**
 * Description : 错误信息处理，将错误信息存入request
 */
public class ErrorUtils extends BaseErrorUtils {

    public static void handleError(HttpServletRequest httpservletrequest,
            Action action, DomainException e, int returnType) {
        httpservletrequest.setAttribute(ERR_ACTION_KEY_NAME, action.getClass()
                .getName());
        httpservletrequest.setAttribute(ERR_EXCEPTION_KEY_NAME, e);
        httpservletrequest.setAttribute(ERR_RETURN_KEY_NAME, new Integer(
                returnType));
		// Only BaseAction subclasses expose a trans id; other actions leave ERR_TRANS_ID unset.
		if (action instanceof BaseAction){
			httpservletrequest.setAttribute("ERR_TRANS_ID", ((BaseAction)action).getTransId());
		}
    }
    
    public static void handleError(HttpServletRequest httpservletrequest,
            Action action, DomainException e, int returnType, String returnUrl) {
        // Delegates first, so the return URL is added on top of the usual attributes, including
        // the trans id.
        handleError(httpservletrequest, action, e, returnType);
		httpservletrequest.setAttribute(ERR_RETURN_URL_KEY_NAME, returnUrl);
    }

    public static void handleError(HttpServletRequest httpservletrequest,
            Action action, DomainException e) {
       // -1 means no RT_ constant. This resolves to ErrorUtils' own four-argument method, so the
       // trans id is still recorded.
       handleError(httpservletrequest, action, e, -1);
    }
    
    /**
     * A servlet has no trans id, and this variant stores the error code and message text instead
     * of the exception object, with a return type of -1.
     */
    public static void handleError(HttpServletRequest httpservletrequest,
            Servlet servlet, DomainException e) {
        httpservletrequest.setAttribute(ERR_ACTION_KEY_NAME, servlet.getClass()
                .getName());
		httpservletrequest.setAttribute(ERR_ERRCODE_KEY_NAME, e.getErrCode());
        httpservletrequest.setAttribute(ERR_DETAIL_KEY_NAME, e.getMessage());
        httpservletrequest.setAttribute(ERR_RETURN_KEY_NAME, new Integer(
                -1));
    }
    
    public static void handleError(HttpServletRequest httpservletrequest,
            Servlet servlet, Exception e) {
        httpservletrequest.setAttribute(ERR_ACTION_KEY_NAME, servlet.getClass()
                .getName());
		// A generic exception has no error code of its own, so the fixed code "9999" is stored
		// instead.
		httpservletrequest.setAttribute(ERR_ERRCODE_KEY_NAME, "9999");
        httpservletrequest.setAttribute(ERR_DETAIL_KEY_NAME, e.getMessage());
        httpservletrequest.setAttribute(ERR_RETURN_KEY_NAME, new Integer(
                -1));
    }

    public static void handleError(HttpServletRequest httpservletrequest,
            Action action, String catalog, String detail, int returnType) {
        httpservletrequest.setAttribute(ERR_ACTION_KEY_NAME, action.getClass()
                .getName());
        httpservletrequest.setAttribute(ERR_CATALOG_KEY_NAME, catalog);
        httpservletrequest.setAttribute(ERR_DETAIL_KEY_NAME, detail);
        httpservletrequest.setAttribute(ERR_RETURN_KEY_NAME, new Integer(
                returnType));
		// Same trans-id rule as in the exception form above.
		if (action instanceof BaseAction){
			httpservletrequest.setAttribute("ERR_TRANS_ID", ((BaseAction)action).getTransId());
		}
    }

    public static void handleError(HttpServletRequest httpservletrequest,
            Action action, String catalog, String detail) {
        handleError(httpservletrequest, action, catalog, detail, -1);
    }
}
