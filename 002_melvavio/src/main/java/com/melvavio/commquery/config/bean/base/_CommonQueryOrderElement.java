/*
 * Base for ORDER BY elements configured through string attributes. genSqlElement builds the column
 * from "tablename", "fieldname" and an optional "function" template containing @self. It appends
 * the sort direction read from the request parameter named by the element's "id".
 */
package com.melvavio.commquery.config.bean.base;

import com.melvavio.exception.AppException;

import java.util.HashMap;

import javax.servlet.ServletRequest;

public abstract class _CommonQueryOrderElement implements ICommonQueryOrderElement{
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
		String self=table==null?field:table+"."+field;
		String result=self;
		String value=null;
		if(function != null && function.trim().length() !=0 )
		{
			result=function.replace("@self",self);
		}
		// A missing or blank direction yields an empty string, so this element adds no sort term.
		value=getResultValue(request);
		if(value == null || value.trim().length() == 0 )
		{
			return "";
		}
		// Only ASC or DESC in any letter case is accepted, after trimming. Function
		// "UPPER(@self)", field "name" and request value " desc " give "UPPER(name) desc"; any
		// other value gives an empty string.
		String direction=value.trim();
		if(!"ASC".equalsIgnoreCase(direction) && !"DESC".equalsIgnoreCase(direction))
		{
			return "";
		}
		return result+" "+direction;

	}

	public HashMap<String, String> getAttributes() {
		return attributes;
	}

	public void setAttributes(HashMap<String, String> attributes) {
		this.attributes = attributes;
	}


}
