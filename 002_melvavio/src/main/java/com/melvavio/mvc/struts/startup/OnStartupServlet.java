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
            // Exceptions are only printed, so init still completes and the servlet stays in
            // service after a failed startup.
            initApplication();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    protected abstract void initApplication() throws MelvavioException;

    public void destroy() {
    }
    
}
