/*
 * Keeps loaded field models in one static map keyed by id, shared by all callers. An unknown id
 * returns null, and adding an existing id replaces it.
 */
package com.melvavio.commquery.cfieldmodel;

import java.util.HashMap;
import java.util.Map;

public class FieldModelUtils {
	
	private static Map<String,FieldModel> fieldModels = new HashMap<String,FieldModel>();
	
	public static FieldModel getFieldModel(String fieldModelId)
	{
		return fieldModels.get(fieldModelId);
	}
	
	public static void addFieldModel(FieldModel fm){
		fieldModels.put(fm.getId(), fm);
	}
}
