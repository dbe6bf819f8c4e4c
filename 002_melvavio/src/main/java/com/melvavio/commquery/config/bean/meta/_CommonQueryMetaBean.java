/*
 * Holds the root of the query metadata: its own id and path live in a string attribute map, and
 * four HashMaps register config, include, field-model and element entries under caller-chosen
 * keys. The key passed to each add method is stored as given and is not checked against the
 * entry's own id, so lookups succeed only with that same key. Element entries are reachable only
 * through this class type, as the interface has no methods for them.
 */
package com.melvavio.commquery.config.bean.meta;

import com.melvavio.commquery.config.bean.base.meta.ICommonQueryCompMeta;
import com.melvavio.commquery.config.bean.base.meta.ICommonQueryConfigMeta;
import com.melvavio.commquery.config.bean.base.meta.ICommonQueryFMMeta;
import com.melvavio.commquery.config.bean.base.meta.ICommonQueryIncludeMeta;
import com.melvavio.commquery.config.bean.base.meta.ICommonQueryMetaBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class _CommonQueryMetaBean implements ICommonQueryMetaBean {

	private Map<String, String> anyValues = new HashMap<String, String>();

	/**
	 * Adding under an existing key replaces the earlier entry; HashMap accepts null keys and
	 * values.
	 */
	private Map<String, ICommonQueryConfigMeta> configs = new HashMap<String, ICommonQueryConfigMeta>();

	private Map<String, ICommonQueryIncludeMeta> includes = new HashMap<String, ICommonQueryIncludeMeta>();

	// 域对象
	private Map<String, ICommonQueryFMMeta> fieldModels = new HashMap<String, ICommonQueryFMMeta>();

	// 元素
	private Map<String, ICommonQueryCompMeta> comps = new HashMap<String, ICommonQueryCompMeta>();

	@Override
	public void addConfig(String key, ICommonQueryConfigMeta config) {
		configs.put(key, config);
	}

	@Override
	public void addInclude(String key, ICommonQueryIncludeMeta include) {
		includes.put(key, include);
	}

	@Override
	public String getAnyValue(String key) {
		return anyValues.get(key);
	}

	@Override
	public ICommonQueryConfigMeta getCommonQueryConfigMeta(String id) {
		return configs.get(id);
	}

	@Override
	public List<ICommonQueryConfigMeta> getCommonQueryConfigMetaList() {
		// Returns a fresh copy, so callers may change the list without touching the registry;
		// order follows the HashMap and is unspecified.
		return new ArrayList<ICommonQueryConfigMeta>(configs.values());
	}

	@Override
	public String getId() {
		return getAnyValue("id");
	}

	@Override
	public ICommonQueryIncludeMeta getInclude(String id) {
		return includes.get(id);
	}

	@Override
	public List<ICommonQueryIncludeMeta> getIncludeList() {
		return new ArrayList<ICommonQueryIncludeMeta>(includes.values());
	}

	@Override
	public String getPath() {
		return getAnyValue("path");
	}

	@Override
	public void setAnyValue(String key, String value) {
		anyValues.put(key, value);
	}

	/**
	 * Writes the same map entry that setAnyValue("id", ...) writes.
	 */
	@Override
	public void setId(String id) {
		anyValues.put("id", id);
	}

	@Override
	public void setPath(String path) {
		anyValues.put("path", path);
	}
	
	@Override
	public List<ICommonQueryFMMeta> getFieldModelList() {
		return new ArrayList<ICommonQueryFMMeta>(fieldModels.values());
	}

	@Override
	public ICommonQueryFMMeta getFieldModel(String id) {
		return fieldModels.get(id);
	}

	@Override
	public void addFieldModel(String key, ICommonQueryFMMeta fieldModel) {
		fieldModels.put(key, fieldModel);
	}

	/**
	 * Same copying rule as the other list getters.
	 */
	public List<ICommonQueryCompMeta> getCompList() {
		return new ArrayList<ICommonQueryCompMeta>(comps.values());
	}

	public ICommonQueryCompMeta getComp(String id) {
		return comps.get(id);
	}

	public void addComp(String key, ICommonQueryCompMeta comp) {
		comps.put(key, comp);
	}

}
