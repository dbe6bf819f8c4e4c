/*
 * Declares the root container of the query metadata: its own id, path and keyed attributes, plus
 * three keyed registries of include, config and field-model entries. Each registry has an add
 * method taking a separate key, a lookup by id, and a list getter.
 */
package com.melvavio.commquery.config.bean.base.meta;

import java.util.List;

public interface ICommonQueryMetaBean {

	public List<ICommonQueryIncludeMeta> getIncludeList();

	public ICommonQueryIncludeMeta getInclude(String id);

	public List<ICommonQueryConfigMeta> getCommonQueryConfigMetaList();

	public ICommonQueryConfigMeta getCommonQueryConfigMeta(String id);

	public void addInclude(String key, ICommonQueryIncludeMeta include);
	
	public void addConfig(String key,ICommonQueryConfigMeta config);

	public String getPath();

	public void setPath(String path);

	public String getId();

	public void setId(String id);

	public String getAnyValue(String key);

	public void setAnyValue(String key, String value);

	// 域对象
	public List<ICommonQueryFMMeta> getFieldModelList();

	public ICommonQueryFMMeta getFieldModel(String id);

	public void addFieldModel(String key, ICommonQueryFMMeta fieldModel);
}
