/*
 * Records the details of a failed action as request attributes, under the key constants declared
 * here, so later processing of the same request can read them. One pair of handleError overloads
 * stores a DomainException, the other a catalog and detail string pair. The shorter form of each
 * pair passes -1 as the return type, which is none of RT_INDEX, RT_HISTORY or RT_PREV (0 to 2).
 */
package com.melvavio.struts.utils;

import com.melvavio.exception.DomainException;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

/**
 * 错误信息设置
 */

 public class BaseErrorUtils
{
    /**
     * Action类名 Key
     */
    public static final String ERR_ACTION_KEY_NAME = "ERR_ACTION";
    /**
     * EXCEPTION Key
     */
    public static final String ERR_EXCEPTION_KEY_NAME = "ERR_EXCEPTION";
    /**
     * 错误编号 Key
     */
    public static final String ERR_CATALOG_KEY_NAME = "ERR_CATALOG";
    /**
     * 错误信息 Key
     */
    public static final String ERR_DETAIL_KEY_NAME = "ERR_DETAIL";
    /**
    * 错误代码 Key
    */
   public static final String ERR_ERRCODE_KEY_NAME = "ERR_ERRCODE";
    /**
     * 所处状态 Key
     */
    public static final String ERR_RETURN_KEY_NAME = "ERR_RETURN_TYPE";
    /**
     * 返回主页面
     */
    public static final int RT_INDEX = 0;
    /**
     * 返回上一窗口，错误窗口应问题而刷新
     */
    public static final int RT_HISTORY = 1;
    /**
     * 返回上一窗口，错误窗口不用刷新
     */
    public static final int RT_PREV = 2;
    
    /**
     * Stores the action's class name, the exception and the return type, boxed as an Integer, so
     * readers must cast that attribute to Integer. A null action throws NullPointerException at
     * getClass before any attribute is set.
     */
    public static void handleError(HttpServletRequest request,
                                   ActionSupport action,
                                   DomainException exception,
                                   int returnType) {
        request.setAttribute(ERR_ACTION_KEY_NAME, action.getClass().getName());
        request.setAttribute(ERR_EXCEPTION_KEY_NAME, exception);
        request.setAttribute(ERR_RETURN_KEY_NAME, new Integer(returnType));
    }
    
    public static void handleError(HttpServletRequest request,
                                   ActionSupport action,
                                   DomainException exception) {
        handleError(request, action, exception, -1);
    }
    
    /**
     * Writes catalog and detail where the other form writes an exception. ERR_EXCEPTION is left
     * untouched, so an exception attribute already on the request stays set.
     */
    public static void handleError(HttpServletRequest request,
                                   ActionSupport action,
                                   String catalog,
                                   String detail,
                                   int returnType) {
        request.setAttribute(ERR_ACTION_KEY_NAME, action.getClass().getName());
        request.setAttribute(ERR_CATALOG_KEY_NAME, catalog);
        request.setAttribute(ERR_DETAIL_KEY_NAME, detail);
        request.setAttribute(ERR_RETURN_KEY_NAME, new Integer(returnType));
    }
    
    public static void handleError(HttpServletRequest request,
                                   ActionSupport action,
                                   String catalog,
                                   String detail) {
        handleError(request, action, catalog, detail, -1);
    }
    
}
