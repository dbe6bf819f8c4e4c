package com.melvavio.common.log;

import java.util.ResourceBundle;

/**
 * Logger settings, from the bundle LoggerConfig (keys Txn.Logger.Default, Txn.RelativeDir).
 */
public class LoggerConfig {

	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("LoggerConfig");

	public static String getConfig(String key) {
		return BUNDLE.getString(key);
	}
}
