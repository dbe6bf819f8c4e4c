/*
 * Common element contract: a type string plus the base bean's string attributes.
 */
package com.melvavio.commquery.config.bean.base;

public interface ICommonQueryElement extends ICommonQueryBaseBean {
	/**
	 * 获取查询类型
	 * @return
	 */
	public abstract String getType();

	public abstract String getAnyValue(String key);
	public abstract void setAnyValue(String key, String value);

}
