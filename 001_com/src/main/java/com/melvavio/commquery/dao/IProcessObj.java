/*
 * Declares the flush operation that ICommQueryDAO inherits alongside the query methods.
 */
package com.melvavio.commquery.dao;

public interface IProcessObj {
	/**
	 * 刷新接口
	 */
	public void flush();
}
