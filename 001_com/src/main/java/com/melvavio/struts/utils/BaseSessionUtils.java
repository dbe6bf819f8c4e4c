/*
 * Helpers for the HTTP session. The static methods start a fresh session or end one, and each
 * instance wraps one existing session fixed at construction. Because the class is abstract,
 * instances come only from subclasses, which reach the wrapped session through getSession.
 */
package com.melvavio.struts.utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * session的基本操作
 */
abstract public class BaseSessionUtils {
    
    /**
     *前置条件： request是非空
     * @param request
     * @return 返回初始化以后的HtppSession
     */
    public static HttpSession init(HttpServletRequest request) {
        if (request == null)
            throw new IllegalArgumentException("request is null!");
        
        // Any session already bound to the request is invalidated first, so the returned session
        // is a new one that holds none of the earlier attributes.
        HttpSession session = request.getSession(false);
        if (session != null)
            session.invalidate();
        
        session = request.getSession(true);
        
        return session;
    }
    
    
    /**
     * 验证session是否有效。只是简单验证(session != null)
     * @param session
     * @return
     */
    protected static boolean isValidate(HttpSession session){
        return (session != null); 
    }
    
    public static void clearSession(HttpSession session){
        // A null session makes this a no-op instead of an exception.
        if(session == null) return;
        
        session.invalidate();
    }
    
    private HttpSession session;

    /**
     * 前置条件: session是非空的
     * @param session
     */
    public BaseSessionUtils(HttpSession session) {
        if (session == null)
            throw new IllegalStateException("session doesn\'t exist!");
        this.session = session;
    }
    
    /**
     * 前置条件: request是非空的
     * @param request
     */
    public BaseSessionUtils(HttpServletRequest request) {
        if(request == null)
            throw new IllegalArgumentException("request is null!");
        
        // getSession(false) never creates a session, so this constructor needs one to exist
        // already and throws IllegalStateException instead of starting one.
        this.session = request.getSession(false);
        if(session == null)
            throw new IllegalStateException("session deesn\'t exist!");
    }

    /**
     * @return session that set in construction
     */
    public HttpSession getSession() {
        return session;
    }


}
