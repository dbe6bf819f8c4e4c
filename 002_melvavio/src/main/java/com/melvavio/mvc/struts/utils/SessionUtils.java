/*
 * Static helpers keep the logged-in Operator in the HTTP session under "operator" and read rights
 * from it. Initialising always discards any existing session first. An instance only wraps a
 * session that already exists.
 */
package com.melvavio.mvc.struts.utils;

import com.melvavio.menu.Operator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SessionUtils {
    /**
     * 初始化session，利用request来得到session对象，并设置其属性
     * @param request 
     * @param operator 用于存入session的操作员对象
     * @return HttpSession 初始化后的session对象
     */
    public static HttpSession init(
            HttpServletRequest request,
            Operator operator) {
        // Runs the no-operator init first, so the operator is stored in a fresh session, never in
        // the old one.
        HttpSession httpsession = init(request);
        httpsession.setAttribute("operator", operator);
        return httpsession;
    }

    public static boolean isValidate(HttpSession httpsession) {
        // A null session or a missing operator both count as not logged in.
        return (httpsession != null) && (getOperator(httpsession) != null);
    }

    public static Operator getOperator(HttpSession httpsession) {
        return (Operator) httpsession.getAttribute("operator");
    }

    public static Object getAttribute(HttpSession httpsession, String name) {
        return httpsession.getAttribute(name);
    }
    
    /**
     * Request attributes take precedence. getSession() creates a session when none exists.
     */
    public static Object getAttribute(HttpServletRequest request, String name) {
    	Object ret = request.getAttribute(name);
    	if (ret == null){
    		return request.getSession().getAttribute(name);
    	}else{
    		return ret;
    	}
    }    
    
    /**
     * Returns the value and removes it, so a second call gives null.
     */
    public static Object remoteAttribute(HttpSession httpsession, String name) {
    	Object obj = getAttribute(httpsession, name);
    	httpsession.removeAttribute(name);
    	return obj;
    }
    
    /**
     * Returns false when there is no valid session instead of calling the operator.
     */
    public static boolean hasRight(HttpSession httpSession, String right) {
        if(SessionUtils.isValidate(httpSession))
        	return ((Operator)httpSession.getAttribute("operator")).hasRight(right);
        else
        	return false;
    }

    /**
     * 初始化session，利用request来得到session对象，并设置其属性
     * @param request 
     * @return HttpSession 初始化后的session对象
     */
    public static HttpSession init(HttpServletRequest request) {
        // Invalidating before getSession(true) means no attribute from the previous session
        // carries over into the new one.
        if (request == null) throw new IllegalArgumentException("request is null!");
        HttpSession httpsession = request.getSession(false);
        if (httpsession != null) {
            httpsession.invalidate();
        }
        httpsession = request.getSession(true);

        return httpsession;
    }
    
    /**
     * 清除当前会话所保存的session
     * @param httpsession 要清除的httpsession的引用
     */
    public static void clearSession(HttpSession httpsession){
    	// Null is ignored.
    	if(httpsession == null) return;
    	httpsession.invalidate();
    }

    private HttpSession session;

    /**
     * 利用一个httpsession对象构造SessionUtil
     * @param httpsession
     */
    public SessionUtils(HttpSession httpsession) {
        // A missing session is reported as IllegalStateException, and a null request as
        // IllegalArgumentException.
        if (httpsession == null) throw new IllegalStateException("session doesn't exist!");
        session = httpsession;
    }

    /**
     * 利用一个request对象构造SessionUtil
     * @param request
     */
    public SessionUtils(HttpServletRequest request) {
        if (request == null) throw new IllegalArgumentException("request is null!");
        // getSession(false) does not create a session, so this constructor requires one to exist
        // already.
        session = request.getSession(false);
        if (session == null) throw new IllegalStateException("session deesn't exist!");
    }

    /**
     * 
     * @return HttpSession 对象
     */
    public HttpSession getSession() {
        return session;
    }

}
