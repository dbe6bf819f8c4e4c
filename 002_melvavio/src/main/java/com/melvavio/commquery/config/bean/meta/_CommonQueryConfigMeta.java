/*
 * Implements the config contract with one string map for id ("id"), description ("desc"), path
 * ("path") and any other attribute, so setAnyValue on those keys is the same as the named setters.
 * The txn list lives outside the map and starts empty.
 */
package com.melvavio.commquery.config.bean.meta;

import com.melvavio.commquery.config.bean.base.meta.ICommonQueryConfigMeta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class _CommonQueryConfigMeta implements ICommonQueryConfigMeta {
	private Map<String, String> anyValues = new HashMap<String, String>();
	// 支持的交易
	private List<String> txn = new ArrayList<String>();

	@Override
	public String getAnyValue(String key) {
		return anyValues.get(key);
	}

	@Override
	public String getDesc() {
		return getAnyValue("desc");
	}

	@Override
	public String getId() {
		return getAnyValue("id");
	}

	@Override
	public List<String> getTxn() {
		return txn;
	}

	@Override
	public void setAnyValue(String key, String value) {
		anyValues.put(key, value);
	}

	@Override
	public void setDesc(String desc) {
		setAnyValue("desc", desc);
	}

	@Override
	public void setId(String id) {
		setAnyValue("id", id);
	}

	@Override
	public void setTxn(List<String> txn) {
		this.txn = txn;
	}

	@Override
	public boolean containTxn(String txn) {
		return this.txn.contains(txn);
	}
	
	@Override
	public String getPath() {
		return getAnyValue("path");
	}

	@Override
	public void setPath(String path) {
		setAnyValue("path", path);
	}

}
