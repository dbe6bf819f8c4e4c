/*
 * Declares an include entry's contract: id, path and keyed string attributes, without description
 * or txn.
 */
package com.melvavio.commquery.config.bean.base.meta;

public interface ICommonQueryIncludeMeta {

	public String getId();

	public void setId(String id);

	public String getPath();

	public void setPath(String path);

	public String getAnyValue(String key);

	public void setAnyValue(String key, String value);
}
