package com.melvavio.listener;

import com.melvavio.util.ContextUtil;

import javax.servlet.ServletContextEvent;

import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Starts the Spring context of the web application and hands it to ContextUtil, through which
 * the application looks up its beans.
 */
public class ContextLoaderListener extends org.springframework.web.context.ContextLoaderListener {

	@Override
	public void contextInitialized(ServletContextEvent event) {
		super.contextInitialized(event);
		ContextUtil.setContext(WebApplicationContextUtils.getRequiredWebApplicationContext(event.getServletContext()));
	}
}
