/*
 * Stores error details as request attributes under fixed key names for a later page to read. There
 * are two forms: one keyed on a DomainException and one on plain catalog and detail strings. Each
 * form writes the action's class name and a return-type code. The overloads without a return type
 * pass -1.
 */
package com.melvavio.mvc.struts.utils;

import com.melvavio.exception.DomainException;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;

public class BaseErrorUtils {

    /**
     * Request attribute names shared by every handleError variant here and in ErrorUtils.
     */
    public static final String ERR_ACTION_KEY_NAME = "ERR_ACTION";

    public static final String ERR_EXCEPTION_KEY_NAME = "ERR_EXCEPTION";

    public static final String ERR_CATALOG_KEY_NAME = "ERR_CATALOG";

    public static final String ERR_DETAIL_KEY_NAME = "ERR_DETAIL";
    
    public static final String ERR_ERRCODE_KEY_NAME = "ERR_ERRCODE";

    public static final String ERR_RETURN_KEY_NAME = "ERR_RETURN_TYPE";

    public static final String ERR_RETURN_URL_KEY_NAME = "ERR_RETURN_URL";

    /**
     * Return-type codes stored under ERR_RETURN_TYPE; -1, used by the short overloads, matches
     * none of them.
     */
    public static final int RT_INDEX = 0;

    public static final int RT_HISTORY = 1;

    public static final int RT_URL = 2;

    /**
     * @param httpservletrequest
     * @param action
     * @param e
     * @param returnType
     */
    public static void handleError(HttpServletRequest httpservletrequest,
            Action action, DomainException e, int returnType) {
        // Only the exception form's keys are set; attributes from any earlier call on the same
        // request remain.
        httpservletrequest.setAttribute(ERR_ACTION_KEY_NAME, action.getClass()
                .getName());
        httpservletrequest.setAttribute(ERR_EXCEPTION_KEY_NAME, e);
        httpservletrequest.setAttribute(ERR_RETURN_KEY_NAME, new Integer(
                returnType));
    }

    /**
     * @param httpservletrequest
     * @param action
     * @param e
     */
    public static void handleError(HttpServletRequest httpservletrequest,
            Action action, DomainException e) {
        // Static methods are not overridden, so a call spelled BaseErrorUtils.handleError runs
        // this version even though ErrorUtils declares the same signature.
        handleError(httpservletrequest, action, e, -1);
    }

    /**
     * @param httpservletrequest
     * @param action
     * @param catalog
     * @param detail
     * @param returnType
     */
    public static void handleError(HttpServletRequest httpservletrequest,
            Action action, String catalog, String detail, int returnType) {
        // The string form stores the catalog and detail instead of an exception object.
        httpservletrequest.setAttribute(ERR_ACTION_KEY_NAME, action.getClass()
                .getName());
        httpservletrequest.setAttribute(ERR_CATALOG_KEY_NAME, catalog);
        httpservletrequest.setAttribute(ERR_DETAIL_KEY_NAME, detail);
        httpservletrequest.setAttribute(ERR_RETURN_KEY_NAME, new Integer(
                returnType));
    }

    /**
     * @param httpservletrequest
     * @param action
     * @param catalog
     * @param detail
     */
    public static void handleError(HttpServletRequest httpservletrequest,
            Action action, String catalog, String detail) {
        handleError(httpservletrequest, action, catalog, detail, -1);
    }

    public BaseErrorUtils() {
        super();
    }

}
