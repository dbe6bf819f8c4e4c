/*
 * Stores parameter values in two static maps: paramMap maps param_id to magic_id to value, and
 * defaultMap holds one fallback value per param_id. Lookups try the exact pair first.
 * getParamValueTx then falls back to the default for that param_id, while getParamValueTxNoDef
 * does not.
 */
package com.melvavio.util;

import com.melvavio.exception.AppException;

import java.util.HashMap;

public class SysPrmUnit
{
	public final static String PARAM_ID = "param_id";
	
	public final static String MAGIC_ID = "magic_id";
	
	private static HashMap paramMap = new HashMap();
	private static HashMap defaultMap = new HashMap();

	/**
	 * A repeated param_id and magic_id pair overwrites the earlier value.
	 */
	public static void addRecord(String param_id, String magic_id,
			String param)
	{

		if(!paramMap.containsKey(param_id))
		{
			HashMap magic_map = new HashMap();
			magic_map.put(magic_id, param);
			paramMap.put(param_id, magic_map);
		} else
		{
			HashMap magic_map = (HashMap) paramMap.get(param_id);
			magic_map.put(magic_id, param);
		}
	}
	
	public static void addDefRecord(String param_id, String param)
	{

		// Only the first default for a param_id is kept; later calls with the same id are ignored.
		if(!defaultMap.containsKey(param_id))
		{
			defaultMap.put(param_id, param);
		}
	}
	
	public static String getParamValueTxNoDef(String param_id, String magic_id) throws AppException{
		// Throws SP02 when param_id is unknown, and SP01 when param_id is known but magic_id is
		// not.
		if(paramMap.containsKey(param_id)){
			HashMap magic_map = (HashMap) paramMap.get(param_id);
			if(magic_map.containsKey(magic_id)){
				return (String)magic_map.get(magic_id);
			}else{
				throw new AppException("SY", "SP01", "param_id : "
						+ param_id + " no existed");
			}
		}else{
			throw new AppException("SY", "SP02", "param_id : "
					+ param_id + " magic_id : "+magic_id+" no existed");
		}
	}
	
	public static String getParamValueTx(String param_id, String magic_id) throws AppException
	{
		// With addRecord("P","M1","x") and addDefRecord("P","d"), ("P","M1") gives "x" and
		// ("P","M2") gives "d". Without that default, ("P","M2") throws SP04. An unknown param_id
		// still gets its default if one exists, and otherwise throws SP03.
		if(paramMap.containsKey(param_id))
		{
			HashMap magic_map = (HashMap) paramMap.get(param_id);
			if(magic_map.containsKey(magic_id))
				return (String) magic_map.get(magic_id);
			else if(defaultMap.containsKey(param_id))
			{
				return (String) defaultMap.get(param_id);
			}else{
				throw new AppException("SY", "SP04", "param_id : "
						+ param_id + " no existed");
			}
		} 
		else if(defaultMap.containsKey(param_id))
		{
			return (String) defaultMap.get(param_id);
		}
		else
		{
			throw new AppException("SY", "SP03", "param_id : "
					+ param_id + " magic_id : "+magic_id+" no existed");
		}
	}
}
