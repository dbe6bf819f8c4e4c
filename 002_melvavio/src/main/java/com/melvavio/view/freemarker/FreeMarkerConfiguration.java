/*
 * Registry of the template shared variables in the FreeMarkerConfiguration bundle. getConfigKeys
 * lists the variable names. getConfigVal loads the class named by a key and returns a new instance
 * of it on every call.
 */
package com.melvavio.view.freemarker;

import com.melvavio.exception.AppException;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 模板共享变量的登记表（FreeMarkerConfiguration.properties）：变量名 = 类名，
 * 值为该类的一个新实例（模板方法等）。
 */
public class FreeMarkerConfiguration {
	private static final String BUNDLE_NAME = "FreeMarkerConfiguration";

	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	public static Enumeration getConfigKeys() throws AppException {
		return BUNDLE.getKeys();
	}

	public static Object getConfigVal(String key) throws AppException {
		String className = null;
		try {
			className = BUNDLE.getString(key);
			// The class name is trimmed before loading. A missing key lands in FM01, and any class
			// or instantiation failure lands in FM02.
			return Class.forName(className.trim()).newInstance();
		} catch (MissingResourceException e) {
			throw new AppException("SY", "FM01", "shared variable [" + key + "] not found", e);
		} catch (Exception e) {
			throw new AppException("SY", "FM02", "shared variable [" + key + "] class " + className + " error", e);
		}
	}
}
