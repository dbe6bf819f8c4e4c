/*
 * Implements the include contract with a single string map; id and path are stored under "id" and
 * "path", so setId("a") followed by getAnyValue("id") yields "a". Unset keys read as null.
 */
package com.melvavio.commquery.config.bean.meta;

import com.melvavio.commquery.config.bean.base.meta.ICommonQueryIncludeMeta;

import java.util.HashMap;
import java.util.Map;

public abstract class _CommonQueryIncludeMeta implements ICommonQueryIncludeMeta {
	private Map<String, String> anyValues = new HashMap<String, String>();

	@Override
	public String getAnyValue(String key) {
		return anyValues.get(key);
	}

	@Override
	public String getId() {
		return anyValues.get("id");
	}

	@Override
	public String getPath() {
		return anyValues.get("path");
	}

	@Override
	public void setAnyValue(String key, String value) {
		anyValues.put(key, value);
	}

	@Override
	public void setId(String id) {
		anyValues.put("id", id);
	}

	@Override
	public void setPath(String path) {
		anyValues.put("path", path);
	}

}
