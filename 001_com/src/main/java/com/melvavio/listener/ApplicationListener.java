package com.melvavio.listener;

import com.melvavio.exception.CommException;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;

public abstract class ApplicationListener implements ServletContextListener
{
    private static Logger logger = null;
    public void contextInitialized(ServletContextEvent event) {
        ServletContext context = event.getServletContext();
        // Any exception from init is logged by message under the "SystemStartup" logger and
        // rethrown, so the web application does not start with the remaining init steps skipped.
        try {
            init(context);
        }catch(Exception ex){
        	logger = Logger.getLogger("SystemStartup");
        	logger.error(ex.getMessage());
        	throw new RuntimeException(ex);
        }
    }
    public void contextDestroyed(ServletContextEvent sce) {
    }
    protected abstract void init(ServletContext context) throws CommException,IOException;

}
