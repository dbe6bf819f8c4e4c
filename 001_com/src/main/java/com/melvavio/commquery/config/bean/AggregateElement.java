/*
 * Holds an ordered map of options for a query condition and gives the view a merged copy of it.
 * Entries are added through putOptionMap and read back by key through getOption. getViewValue
 * copies the stored entries into a new map and, when the translated attribute names two
 * dot-separated parts, adds the matching dictionary descriptions, so rendering never changes
 * optionMap.
 */
package com.melvavio.commquery.config.bean;

import com.melvavio.commquery.config.bean.base._CommonQueryWhereElement;
import com.melvavio.exception.AppException;
import com.melvavio.util.SystemDictionaryUnit;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

public class AggregateElement extends _CommonQueryWhereElement {
	private static final String type = "Option";
	/**
	 * Insertion order is kept, so options come out in the order they were put.
	 */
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
	 * The second argument becomes the key and the first the stored entry, so putOptionMap("Yes",
	 * "1") maps "1" to "Yes".
	 */
	public void putOptionMap(String name, String value) {
		optionMap.put(value, name);
	}

	/**
	 * A key that is absent or maps to null throws AppException with codes "SY" and "CQ30".
	 */
	public String getOption(String name) throws AppException {
		String value = (String) optionMap.get(name);
		if (value == null)
			throw new AppException("SY", "CQ30", "Option name = " + name
					+ " not found!");
		return (String) optionMap.get(name);
	}

	public Object getViewValue(ServletRequest request) {
		LinkedHashMap allOptionMap = new LinkedHashMap(0);
		allOptionMap.putAll(optionMap);
		String translated = this.getAnyValue("translated");
		if (translated != null && translated.trim().length() != 0) {
			// For example "a.b" splits into ["a", "b"] for the dictionary lookup, while "a" or
			// "a.b.c" give a length other than 2 and nothing is merged.
			String[] trans = translated.split("\\.");
			if (trans.length == 2) {
				Map oprMap = SystemDictionaryUnit.getAllFieldDesc(trans[0],
						trans[1]);
				if (oprMap != null)
					allOptionMap.putAll(oprMap);
			}
		}
		return allOptionMap;
	}

}
