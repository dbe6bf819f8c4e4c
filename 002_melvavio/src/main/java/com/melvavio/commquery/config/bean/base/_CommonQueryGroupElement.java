/*
 * Base for GROUP BY elements configured through string attributes. genSqlElement builds a column
 * reference from "tablename" and "fieldname" and optionally wraps it in a "function" template. It
 * emits the reference only when the request has a non-blank parameter named by the element's "id".
 * Subclasses supply getType and getViewValue.
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.exception.AppException;

import java.util.HashMap;

import javax.servlet.ServletRequest;

public abstract class _CommonQueryGroupElement implements ICommonQueryGroupElement{
	protected HashMap<String,String> attributes=new HashMap<String,String>();
	
	public String getAnyValue(String name)
	{
		return attributes.get(name);
	}

	public void setAnyValue(String name,String value)
	{
		attributes.put(name,value);
	}
	

	public String getAnyValue(String name, String defaultValue) {
		String temp=attributes.get(name);
		if(temp==null) 
			return defaultValue;
		else
			return temp;
	}

	public abstract String getType();
	
	public abstract Object getViewValue(ServletRequest request);
	
	public String getResultValue(ServletRequest request)throws AppException{
		return request.getParameter(getAnyValue("id"));
	}
	
	public String genSqlElement(ServletRequest request)throws AppException{
		String function=getAnyValue("function");
		String table=getAnyValue("tablename");
		String field=getAnyValue("fieldname");
		// Without a table the bare field name is used. Table "t" and field "amt" give "t.amt", and
		// function "SUM(@self)" turns that into "SUM(t.amt)".
		String self=table==null?field:table+"."+field;
		String result=self;
		String value=null;
		if(function != null && function.trim().length() !=0 )
		{
			// replace substitutes the text literally, so "$" or "\" in table
			// or field names are kept as written.
			result=function.replace("@self",self);
		}
		value=getResultValue(request);
		// A missing or blank request value turns the element off by returning an empty string,
		// whatever the function produced.
		if(value == null || value.trim().length() == 0 )
		{
			return "";
		}
		return result; 
		
	}
	
	public HashMap<String, String> getAttributes() {
		return attributes;
	}

	public void setAttributes(HashMap<String, String> attributes) {
		this.attributes = attributes;
	}
	
	
	

}

//后缀是_ 代表是抽象类
