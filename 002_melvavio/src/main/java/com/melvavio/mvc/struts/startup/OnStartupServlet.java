package com.melvavio.mvc.struts.startup;

import com.melvavio.exception.MelvavioException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * Description : 启动时初始化的Servlet
 */
public abstract class OnStartupServlet extends HttpServlet {
    
    private static final long serialVersionUID = 5193446530228861911L;

    public OnStartupServlet() {
        super();
    }
    
    public void init() throws ServletException {
        super.init();
        try {
            // Exceptions are printed and rethrown, so a failed startup stops init and the
            // servlet is not put in service.
            initApplication();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ServletException(e);
        }
    }
    
    protected abstract void initApplication() throws MelvavioException;

    public void destroy() {
    }
    
}
