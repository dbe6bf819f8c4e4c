/*
 * Resolves a parameter name to a value in two steps. The SysParamInfo resource bundle maps the
 * name to "param_id:magic_id", and SysPrmUnit is then asked for that pair, either with or without
 * its default fallback.
 */
package com.melvavio.util;

import com.melvavio.exception.AppException;

import java.util.ResourceBundle;

public class SysParamInfo 
{
	private static final String BUNDLE_NAME = "SysParamInfo"; 
	
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    
    public static String getParamValueTx(String paramName) throws AppException
    {
    	try{
			String str_str = BUNDLE.getString(paramName);
			// Only the first two parts are used, so "P:M:X" reads P and M. A value without ":"
			// fails at values[1] and, like a missing key, becomes AppException 99/9999, while an
			// AppException from SysPrmUnit passes through unchanged.
			String values[] = str_str.split(":");
    		return SysPrmUnit.getParamValueTx(values[0],values[1]);
    	}catch(AppException ae){
    		throw ae;
    	}catch(Exception e){
    		throw new AppException("99", "9999", e);
    	}
    	
    }
    
    public static String getParamValueTxNoDef(String paramName) throws AppException
    {
    	try{
    		String str_str = BUNDLE.getString(paramName);
    		String values[] = str_str.split(":");
    		return SysPrmUnit.getParamValueTxNoDef(values[0],values[1]);
    	}catch(AppException ae){
    		throw ae;
    	}catch(Exception e){
    		throw new AppException("99", "9999", e);
    	}
    }
}
