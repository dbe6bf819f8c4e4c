/*
 * Keeps static system parameter values keyed first by parameter id and then by magic id, plus one
 * default value per parameter id. Callers load records with addRecord and addDefRecord, then read
 * them back: getParamValueTx falls back to the default when either key is missing, while
 * getParamValueTxNoDef throws instead.
 */
package com.melvavio.util;

import com.melvavio.exception.AppException;

import java.util.HashMap;

public class SysPrmUnit {
	
	public static final String PARAM_ID			=	"param_id" ;
	public static final String MAGIC_ID			=	"magic_id" ;
	
	
	private static HashMap sysPrmMap	=	new HashMap() ;
	private static HashMap sysPrmDefMap	=	new HashMap() ;
	public static void addRecord(String param_id, String magic_id, String param_value_tx)
	{
		if (sysPrmMap.containsKey(param_id)) {
			HashMap subMap = (HashMap)sysPrmMap.get(param_id);
			// A repeated magic id under the same parameter id overwrites the earlier value.
			subMap.put(magic_id, param_value_tx);
		} else {
			HashMap subMap = new HashMap();
			subMap.put(magic_id, param_value_tx);
			sysPrmMap.put(param_id, subMap);
		}
	}

	public static void addDefRecord(String param_id,String default_val_tx) 
	{
		// The first default wins: later defaults for the same id are ignored, unlike addRecord,
		// which overwrites.
		if (!sysPrmDefMap.containsKey(param_id)) {
			sysPrmDefMap.put(param_id, default_val_tx);
		}
	}
	
public static String getParamValueTxNoDef(String param_id, String magic_id) throws AppException
	{
		HashMap subMap = null ;
		if (sysPrmMap.containsKey(param_id)) {
			subMap = (HashMap)sysPrmMap.get(param_id);
			if (subMap.containsKey(magic_id)) {
				return (String)subMap.get(magic_id) ;
			} else {
				throw new AppException("SY", "SP01","param_id : " + param_id + " no existed");
			} 
		} else {
			throw new AppException("SY", "SP02","param_id : " + param_id + " magic_id : " + magic_id + " no existed");
		}
	}

	public static String getParamValueTx(String param_id, String magic_id) throws AppException
	{
		HashMap subMap = null ;
		if (sysPrmMap.containsKey(param_id)) {
			subMap = (HashMap)sysPrmMap.get(param_id);
			if (subMap.containsKey(magic_id)) {
				return (String)subMap.get(magic_id) ;
			} else {
				// Example: with a default stored for id P but no value for magic id M under P,
				// getParamValueTx(P, M) returns that default, while getParamValueTxNoDef(P, M)
				// throws SP01.
				if (sysPrmDefMap.containsKey(param_id)) {
					return (String)sysPrmDefMap.get(param_id) ;
				} else {
					throw new AppException("SY", "SP04","param_id : " + param_id + " no existed");
				}
			} 
		} else {
			if (sysPrmDefMap.containsKey(param_id)) {
				return (String)sysPrmDefMap.get(param_id) ;
			} else {
				throw new AppException("SY", "SP03","param_id : " + param_id + " magic_id : " + magic_id + " no existed");
			}
		}
	}

	

}
