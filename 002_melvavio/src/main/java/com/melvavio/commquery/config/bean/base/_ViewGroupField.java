/*
 * Abstract base for the settings of a field within a view group: named string attributes sit in
 * one map, and the two-argument getter falls back to its default only for absent keys.
 */
package com.melvavio.commquery.config.bean.base;

import java.util.HashMap;

// 页面的展示列。
public abstract class _ViewGroupField implements  IViewGroupField {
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
