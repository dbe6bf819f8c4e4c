package com.melvavio.struts.startup;

import com.melvavio.exception.CommException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * 在 Servlet 初始化时调用 initApplication 完成系统应用的初始化
 */
public abstract class OnStartupServlet extends HttpServlet {
    private static final long serialVersionUID = 5193446530228861911L;

    /* (non-Javadoc)
     * @see javax.servlet.GenericServlet#init()
     */
    public void init() throws ServletException {
        super.init();

        // Exceptions from initApplication are rethrown, so a failed startup stops init and the
        // servlet is not put in service.
        try {
            this.initApplication();
        } catch (Exception e) {
            throw new ServletException(e);
        }

    }

    /**
     * Subclasses do their application setup here; it runs once, when the container calls init.
     */
    protected abstract void initApplication() throws CommException, IOException;

    /* (non-Javadoc)
     * @see javax.servlet.GenericServlet#destroy()
     */
    public void destroy() {
    }

}
