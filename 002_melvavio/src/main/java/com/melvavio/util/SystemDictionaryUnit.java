package com.melvavio.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Code tables: for a (table, field) pair, each value and its description, in load order.
 */
public class SystemDictionaryUnit
{
	private static Map<String, LinkedHashMap<String, String>> dictionary = new HashMap<String, LinkedHashMap<String, String>>();

	public static void addRecord(String tableName, String fieldName, String value, String desc)
	{
		String key = tableName + "." + fieldName;
		LinkedHashMap<String, String> values = dictionary.get(key);
		if (values == null)
		{
			values = new LinkedHashMap<String, String>();
			dictionary.put(key, values);
		}
		values.put(value, desc);
	}

	/**
	 * @return value -> description of the pair, null when the pair is unknown
	 */
	public static LinkedHashMap<String, String> getAllFieldDesc(String tableName, String fieldName)
	{
		return dictionary.get(tableName + "." + fieldName);
	}

	/**
	 * @return the description of value, or value itself when it has none
	 */
	public static String getFieldDesc(String tableName, String fieldName, String value)
	{
		Map<String, String> values = getAllFieldDesc(tableName, fieldName);
		if (values == null || !values.containsKey(value))
		{
			return value;
		}
		return values.get(value);
	}
}
