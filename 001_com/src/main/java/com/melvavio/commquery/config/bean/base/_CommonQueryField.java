/*
 * Stores a field's configuration as string attributes in a HashMap; the two-argument getAnyValue
 * returns the given default when a key is absent or mapped to null.
 */
package com.melvavio.commquery.config.bean.base;

import java.util.HashMap;

public abstract class _CommonQueryField implements ICommonQueryField {

	protected HashMap attributes = new HashMap();

	public String getAnyValue(String key) {
		return (String)this.attributes.get(key);
	}
	public void setAnyValue(String key, String value) {
		this.attributes.put(key, value);
	}
	public String getAnyValue(String key, String defaultValue) {
		String value= (String)this.attributes.get(key);
		if(value == null) {
			return defaultValue;
		}else {
			return value;
		}
	}
}
