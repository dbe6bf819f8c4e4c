/*
 * Abstract base for a result group's settings: each value is a string in the attributes map keyed
 * by name, and the two-argument getter returns the default only when the key is missing.
 */
package com.melvavio.commquery.config.bean.base;

import java.util.HashMap;

// HTML TABLE展示页面结果的组。
public abstract class _ViewGroup implements IViewGroup {
	protected HashMap<String, String> attributes=new HashMap<String, String>();
	public  String getAnyValue(String attributeName){
		return attributes.get(attributeName);
	}
	public void  setAnyValue(String attributeName, String value){
		 attributes.put(attributeName, value);
	}
	public String getAnyValue(String attributeName, String defaultValue) {
		String rtn=attributes.get(attributeName);
		if(rtn==null)
			return defaultValue;
		else
			return rtn;
	}
}
