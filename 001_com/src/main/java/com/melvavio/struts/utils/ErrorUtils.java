/*
 * Extends the base error recorder with two more request attributes: the page to go back to, taken
 * from the DomainException, and the transaction id, taken from the action when it is a BaseAction.
 * Its constants and static handleError overloads hide the base ones, which have the same names and
 * values. Which set of attributes gets written therefore depends on whether the call names
 * ErrorUtils or BaseErrorUtils.
 */
package com.melvavio.struts.utils;

import com.melvavio.exception.DomainException;
import com.melvavio.struts.action.BaseAction;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

/**
 * 错误信息设置
 */
 public class ErrorUtils extends BaseErrorUtils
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
     * 交易编号
     */
    public static final String ERR_TRANS_ID="ERR_TRANS_ID";
    /**
     * 返回出错的页面
     */
    public static final String ERR_BACK_PAGE = "ERR_BACK_PAGE";
    /**
     * 不能返回上一页面了
     */
    public static final String NO_RETURN = "NO_RETURN";    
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
     * Writes the same three attributes as the base exception form and then ERR_BACK_PAGE. A null
     * exception throws NullPointerException at getErrBackPage after the first three attributes are
     * already set.
     */
    public static void handleError(HttpServletRequest request,
                                   ActionSupport action,
                                   DomainException exception,
                                   int returnType) {
        request.setAttribute(ERR_ACTION_KEY_NAME, action.getClass().getName());
        request.setAttribute(ERR_EXCEPTION_KEY_NAME, exception);
        request.setAttribute(ERR_RETURN_KEY_NAME, new Integer(returnType));
        request.setAttribute(ERR_BACK_PAGE, exception.getErrBackPage());
        // Actions that are not a BaseAction get no ERR_TRANS_ID, so readers must allow that
        // attribute to be missing.
        if(action instanceof BaseAction){
            request.setAttribute(ERR_TRANS_ID, ((BaseAction)action).getTransId());
        }
    }
    
    public static void handleError(HttpServletRequest request,
                                   ActionSupport action,
                                   DomainException exception) {
        // Resolves to this class's own four-argument form, so ERR_BACK_PAGE and ERR_TRANS_ID are
        // written as well.
        handleError(request, action, exception, -1);
    }
    
    /**
     * Sets no ERR_BACK_PAGE, since there is no exception to take it from. ERR_TRANS_ID is still
     * added under the same BaseAction check.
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
        if(action instanceof BaseAction){
            request.setAttribute(ERR_TRANS_ID, ((BaseAction)action).getTransId());
        }
    }
    
    public static void handleError(HttpServletRequest request,
                                   ActionSupport action,
                                   String catalog,
                                   String detail) {
        handleError(request, action, catalog, detail, -1);
    }
    
}
