/*
 * Base for query field beans; every setting is a string attribute kept in one name-to-value map.
 */
package com.melvavio.commquery.config.bean.base;

import java.util.HashMap;

public abstract class _CommonQueryField implements ICommonQueryField  {
	
	protected HashMap<String,String> attributes=new HashMap<String,String>();
	
	

	
	public String getAnyValue(String name)
	{
		return attributes.get(name);
	}
	public void setAnyValue(String name,String value)
	{
		attributes.put(name,value);
	}
	/**
	 * Falls back to defaultValue only for null; an empty string is returned as stored.
	 */
	public String getAnyValue(String name, String defaultValue) {
		String temp=getAnyValue(name);
		if(temp==null) 
			return defaultValue;
		else
			return temp;
	}
	

}
