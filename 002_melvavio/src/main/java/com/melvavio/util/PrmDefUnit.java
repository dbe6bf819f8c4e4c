/*
 * Keeps a static three-level map from major_id to minor_id to param_id to info, and fills it one
 * entry at a time.
 */
package com.melvavio.util;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class PrmDefUnit
{
	private static Logger LOG = Logger.getLogger(SystemDictionaryUnit.class);

	private static HashMap records = new HashMap();

	/**
	 * Missing levels are created on the way down. When all three keys already exist, the new info
	 * replaces the old value.
	 */
	public static void addRecord(String major_id, String minor_id, String param_id, String info)
	{
		if(!records.containsKey(major_id))
		{
			HashMap minor_hash = new HashMap();
			HashMap record_hash = new HashMap();
			record_hash.put(param_id, info);
			minor_hash.put(minor_id, record_hash);
			records.put(major_id, minor_hash);
		} 
		else
		{
			HashMap minor_hash = (HashMap) records.get(major_id);
			if(!minor_hash.containsKey(minor_id))
			{
				HashMap record_hash = new HashMap();
				record_hash.put(param_id, info);
				minor_hash.put(minor_id, record_hash);
			} 
			else
			{
				HashMap record_hash = (HashMap) minor_hash.get(minor_id);
 
				record_hash.put(param_id, info);
			}
		}
	}
}
