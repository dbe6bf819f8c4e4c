package com.melvavio.commquery.config.bean.base;

/**
 * String attributes read and written by name; every shown implementation returns null for a key it
 * does not hold.
 */
public interface ICommonQueryBaseBean {
	/**
	 * 通过key获取value
	 * @param key
	 * @return
	 */
	public abstract String getAnyValue(String key);
	/**
	 * 放入新值
	 * @param key
	 * @param value
	 */
	public abstract void setAnyValue(String key, String value);

}
