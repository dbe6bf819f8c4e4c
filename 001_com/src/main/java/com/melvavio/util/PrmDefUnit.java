/*
 * Builds a static three-level lookup of parameter definitions: parameter id maps to a map keyed by
 * name, and each name maps to a map from class code to type code. Records are merged in, so a
 * repeated id or name reuses its existing inner map rather than replacing it.
 */
package com.melvavio.util;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class PrmDefUnit {
	private static Logger logger = Logger.getLogger(SystemDictionaryUnit.class);
	
	private static HashMap PrmDefMap = new HashMap() ;
	
	public static void addRecord(String param_id,String param_nm,String param_class_cd,String param_type_cd)
	{
		if (PrmDefMap.containsKey(param_id)) {
			HashMap subMap = (HashMap)PrmDefMap.get(param_id);
			if (subMap.containsKey(param_nm)) {
				HashMap subSubMap = (HashMap)subMap.get(param_nm);
				// A repeated class code under the same id and name replaces its earlier type code.
				subSubMap.put(param_class_cd, param_type_cd);
			} else {
				HashMap subSubMap = new HashMap();
				subSubMap.put(param_class_cd, param_type_cd);
				subMap.put(param_nm, subSubMap);
			}
		} else {
			HashMap subSubMap = new HashMap();
			HashMap subMap = new HashMap() ;
			subSubMap.put(param_class_cd, param_type_cd);
			subMap.put(param_nm, subSubMap);
			PrmDefMap.put(param_id, subMap);
		}
		
	}
	
	

}
