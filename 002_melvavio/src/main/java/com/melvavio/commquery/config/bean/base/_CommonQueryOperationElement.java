/*
 * Base for operation elements whose settings are string attributes. Subclasses decide the type and
 * the value, and isShow decides whether the element is displayed.
 */
package com.melvavio.commquery.config.bean.base;

import java.util.HashMap;

public abstract class _CommonQueryOperationElement implements ICommonQueryOperationElement{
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
	 * Returns defaultValue only when the attribute is absent or stored as null; an empty string is
	 * returned as is.
	 */
	public String getAnyValue(String name, String defaultValue) {
		String temp=attributes.get(name);
		if(temp==null)
			return defaultValue;
		else
			return temp;
	}
	/**
	 * 返回操作元素的类型
	 */
	public abstract String getType();
	public abstract Object getValue();
	/**
	 * 
	 * 返回是否显示按钮
	 */
	public abstract boolean isShow(Object value) ;


	public HashMap<String, String> getAttributes() {
		return attributes;
	}

	public void setAttributes(HashMap<String, String> attributes) {
		this.attributes = attributes;
	}


}
