package com.melvavio.common;

/**
 * Values shared by the whole application, set at startup.
 */
public class BaseConstants {

	/** real path of the web root, set by the startup listener or servlet */
	public static String rootPath;

	/** production mode flag, set by the startup servlet */
	public static boolean ProductMode;
}
