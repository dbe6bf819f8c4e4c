/*
 * Reads test settings from the JunitConfig resource bundle, which is loaded once when the class
 * initialises. A missing bundle makes class initialisation fail, and a missing key becomes an
 * AppException that names the key.
 */
package com.melvavio.junit;

import com.melvavio.exception.AppException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class JunitConfig {
	private static final String BUNDLE_NAME = "JunitConfig";

	private static final ResourceBundle BUNDLE = 
		ResourceBundle.getBundle(BUNDLE_NAME);

	private JunitConfig() {
	}

	public static String getProperty(String key)throws AppException{
		try{
			return BUNDLE.getString(key);
		}catch(MissingResourceException e){
			throw new AppException("key["+key+"] not found",e);
		}		
	}
}
