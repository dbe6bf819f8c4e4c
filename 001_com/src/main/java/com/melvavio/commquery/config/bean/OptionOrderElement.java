/*
 * Keeps ordering choices in an insertion-ordered map and gives the view a plain copy of them with
 * no dictionary lookup. putOptionMap stores entries keyed by their value, and getOption returns
 * the entry for a key or throws.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryOrderElement;
import com.melvavio.exception.AppException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

public class OptionOrderElement extends _CommonQueryOrderElement {
	private static final String type = "OptionOrder";
	protected Map optionMap = new LinkedHashMap(0);

	public String getType() {
		return type;
	}

	public Map getOptionMap() {
		return optionMap;
	}

	public void setOptionMap(Map map) {
		optionMap = map;
	}

	/**
	 * The value argument becomes the key, so putOptionMap("Name", "name") maps "name" to "Name".
	 */
	public void putOptionMap(String name, String value) {
		optionMap.put(value, name);
	}

	/**
	 * A key that is absent or mapped to null throws AppException with codes "SY" and "CQ30".
	 */
	public String getOption(String name) throws AppException {
		String value = (String) optionMap.get(name);
		if (value == null)
			throw new AppException("SY", "CQ30", "Option name = " + name
					+ " not found!");
		return (String) optionMap.get(name);
	}

	public Object getViewValue(ServletRequest request) {
		// Returning a new map lets the view alter it without affecting optionMap.
		LinkedHashMap allOptionMap = new LinkedHashMap(0);
		allOptionMap.putAll(optionMap);
		return allOptionMap;
	}

}
