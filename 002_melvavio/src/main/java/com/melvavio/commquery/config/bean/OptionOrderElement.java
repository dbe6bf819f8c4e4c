package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryOrderElement;
import com.melvavio.exception.AppException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

public class OptionOrderElement extends _CommonQueryOrderElement
{
	private final static String optionOrderType = "OptionOrder";
	
	/**
	 * Specify the default select option name and option value when sending the request, 
     * and it can ben specified in the operation code configure file.
     */
	protected Map<String, String> optionMap = new LinkedHashMap<String, String>(0);

	public String getType()
	{
		return optionOrderType;
	}

	public Map getOptionMap()
	{
		return optionMap;
	}

	public void setOptionMap(Map optionMap)
	{
		this.optionMap = optionMap;
	}
	
	public void putOptionMap(String value, String key)
	{						
		optionMap.put(key, value);
	}
	
	public String getOption(String key) throws AppException
	{
		if (optionMap.get(key) == null) {
			throw new AppException("SY", "CQ30", "Option name = "
					+ key + " not found!");
		}
		return optionMap.get(key);				
	}
	
	public Object getViewValue(ServletRequest request) {
	    Map<String, String> map = new LinkedHashMap<String, String>(0);
	    map.putAll(optionMap);
	    return map;
	}
	

	
}
