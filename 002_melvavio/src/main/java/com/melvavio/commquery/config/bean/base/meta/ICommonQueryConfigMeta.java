/*
 * Declares a config entry's contract: id, description, path, keyed string attributes, and a txn
 * list with a membership test, matching the element contract member for member.
 */
package com.melvavio.commquery.config.bean.base.meta;

import java.util.List;

public interface ICommonQueryConfigMeta {

	public String getId();

	public void setId(String id);

	public List<String> getTxn();

	public void setTxn(List<String> txn);

	public boolean containTxn(String txn);

	public String getDesc();

	public void setDesc(String desc);

	public String getAnyValue(String key);

	public void setAnyValue(String key, String value);

	public String getPath();

	public void setPath(String path);
}
