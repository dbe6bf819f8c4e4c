/*
 * Keeps one process-wide Spring ApplicationContext in a static field and looks beans up by name
 * through it.
 */
package com.melvavio.util;

import com.melvavio.exception.AppException;

import org.springframework.context.ApplicationContext;

public class ContextUtil 
{
	private static ApplicationContext context;
	
	public static ApplicationContext getContext()
	{
		return context;
	}
	
	public static Object getBean(String name) throws AppException
	{
		Object o = context.getBean(name);
		if(o == null)
		{
			throw new AppException("SY", "SE04", "bean id = " + name + " not found");
		}
		return o;
	}

	/**
	 * Must run before getBean or containBean. Until then context is null and both calls fail with
	 * a NullPointerException.
	 */
	public static void setContext(ApplicationContext context) 
	{
		ContextUtil.context = context;
	}

	public static boolean containBean(String name) throws AppException
	{
		return context.containsBean(name);
	}
}
