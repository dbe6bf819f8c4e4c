/*
 * Reads test transaction parameters from the JunitTxnParamConfig resource bundle, which is loaded
 * once when the class initializes. getProperty throws MissingResourceException for an unknown key.
 */
package com.melvavio.junit;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * 测试交易参数（JunitTxnParamConfig.properties）：参数名 = 值
 */
public class JunitTxnParamConfig {
	private static final String BUNDLE_NAME = "JunitTxnParamConfig";

	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private JunitTxnParamConfig() {
	}

	public static Enumeration getKeys() {
		return BUNDLE.getKeys();
	}

	public static String getProperty(String key) {
		return BUNDLE.getString(key);
	}
}
