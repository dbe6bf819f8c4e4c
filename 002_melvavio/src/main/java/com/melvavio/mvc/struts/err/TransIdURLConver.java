/*
 * Looks up URLs by key in a fixed resource bundle and returns null for keys that are not there.
 */
package com.melvavio.mvc.struts.err;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TransIdURLConver {

	private static final String BUNDLE_NAME = "TransIdURLConver"; //$NON-NLS-1$

	/**
	 * Loaded once when the class initializes, so a missing bundle fails on first use of the class.
	 */
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	private TransIdURLConver(){
		
	}
	
	public static String getURL(String key){
		try{
			return BUNDLE.getString(key);
		}catch(MissingResourceException e){
			return null;
		}
	}
}
