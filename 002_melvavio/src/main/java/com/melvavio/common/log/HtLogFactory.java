/*
 * Creates a new HtLog on every call, named by the given string or by the class's fully qualified
 * name. The getLogger and getLog forms behave identically.
 */
package com.melvavio.common.log;

/**
 * <p>
 * Title: class工程
 * </p>
 * <p>
 * Description:
 * 本工程主要是自定义的日志输出的一些控制和格式化,模仿log4j的用法名,log4j的核心输出和代码
 * </p>
 */

public class HtLogFactory
{

	public static HtLog getLogger(String className)
	{
		return new HtLog(className);
	}

	public static HtLog getLog(String className)
	{
		return new HtLog(className);
	}

	public static HtLog getLogger(Class<?> clazz)
	{
		return new HtLog(clazz.getName());
	}

	public static HtLog getLog(Class<?> clazz)
	{
		return new HtLog(clazz.getName());
	}

}
