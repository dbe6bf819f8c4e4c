/*
 * Holds one Spring ApplicationContext in a static field so any code can fetch beans by id;
 * setContext must run before the getters are useful.
 */
package com.melvavio.util;

import com.melvavio.exception.AppException;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * SpringBeanFactory.
 * 
 */
public class ContextUtil {

	private static ApplicationContext context;
	protected static Logger logger = Logger.getLogger("SystemStartup");
	
	public static ApplicationContext getContext() {
		return context;
	}

	public static Object getBean(String beanId) throws AppException {
		// Throws a NullPointerException if setContext has not been called yet.
		Object o = context.getBean(beanId);
		if (o == null) {
			throw new AppException("SY", "SE04", "bean id = "+ beanId + " not found");
		}

		return o;
	}

	public static void setContext(ApplicationContext ctx) {
		context = ctx;
	}
}
