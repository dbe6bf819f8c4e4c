/*
 * Contract for a message reader: look up text by key, and expose the bundle for the default locale
 * or a given one.
 */
package com.melvavio.inter;

import com.melvavio.exception.AppException;

import java.util.Locale;
import java.util.ResourceBundle;

public interface I18NReader {
	
	public String getInfo(String key) throws AppException;  
	
	public ResourceBundle getResourceBundle() ; 
	
	public ResourceBundle getResourceBundle(Locale locale) ;

}
