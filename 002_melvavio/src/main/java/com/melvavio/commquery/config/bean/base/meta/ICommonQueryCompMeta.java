/*
 * Declares an element entry's contract: id, description, path, free-form string attributes by key,
 * and a txn list with a membership test.
 */
package com.melvavio.commquery.config.bean.base.meta;

import java.util.List;

/**
 * 元素信息
 * 
 *
 */
public interface ICommonQueryCompMeta {

	String getId();

	void setId(String id);

	List<String> getTxn();

	void setTxn(List<String> txn);

	boolean containTxn(String txn);

	String getDesc();

	void setDesc(String desc);

	String getAnyValue(String key);

	void setAnyValue(String key, String value);

	public String getPath();

	public void setPath(String path);


}
