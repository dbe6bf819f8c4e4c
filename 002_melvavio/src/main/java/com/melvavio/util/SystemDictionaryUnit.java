package com.melvavio.util;

import com.melvavio.commquery.dao.ICommQueryDAO;
import com.melvavio.exception.AppException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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

	/**
	 * Code table read from the database (TBL_PAR_STATIC_INFO: PAR_TYPE = tableName, PAR_SUB_TYPE =
	 * fieldName), through the DAO bean CommQueryDAOCopy.
	 * @return PAR_ID -> PAR_VALUE, in PAR_ID order; empty when the pair has no row
	 */
	public static Map getAllFieldDescFmDB(String tableName, String fieldName) throws AppException
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("parType", tableName);
		params.put("parSubType", fieldName);
		List list = getDAO().findBySQLQuery("select trim(PAR_ID), trim(PAR_VALUE) from TBL_PAR_STATIC_INFO where trim(PAR_TYPE) = :parType and trim(PAR_SUB_TYPE) = :parSubType order by PAR_ID", params);
		LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();
		for (int i = 0; i < list.size(); i++)
		{
			Object[] row = (Object[]) list.get(i);
			values.put(String.valueOf(row[0]), String.valueOf(row[1]));
		}
		return values;
	}

	/**
	 * @return the description of value read from the database, or value itself when it has none
	 */
	public static String getFieldDescFmDB(String tableName, String fieldName, String value) throws AppException
	{
		Map values = getAllFieldDescFmDB(tableName, fieldName);
		return values.containsKey(value) ? (String) values.get(value) : value;
	}

	/**
	 * Description (REMARK) of a two-part code "value0.value1": the row with PAR_ID = value0 and
	 * PAR_VALUE = value1.
	 * @return the description, or "value0.value1" when it has none
	 */
	public static String getFieldDescFmDB1(String tableName, String fieldName, String value1, String value0) throws AppException
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("parType", tableName);
		params.put("parSubType", fieldName);
		params.put("parId", value0);
		params.put("parValue", value1);
		List list = getDAO().findBySQLQuery("select trim(REMARK) from TBL_PAR_STATIC_INFO where trim(PAR_TYPE) = :parType and trim(PAR_SUB_TYPE) = :parSubType and trim(PAR_ID) = :parId and trim(PAR_VALUE) = :parValue", params);
		return list.isEmpty() || list.get(0) == null ? value0 + "." + value1 : list.get(0).toString();
	}

	private static ICommQueryDAO getDAO() throws AppException
	{
		return (ICommQueryDAO) ContextUtil.getBean("CommQueryDAOCopy");
	}
}
