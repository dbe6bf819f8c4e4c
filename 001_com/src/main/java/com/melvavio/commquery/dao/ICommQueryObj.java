/*
 * Query side of the common-query DAO. Its methods run plain query strings, named queries or SQL
 * strings, optionally with a parameter Map or Serializable array and a firstResult/maxResults
 * window, and return Lists of rows. MerchantNameOptionElementParser reads each SQL row as an
 * Object array.
 */
package com.melvavio.commquery.dao;

import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.Result;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface ICommQueryObj {

	public List find(String query);

	public List findByNamedQuery(String queryName);

	public List findByNamedQuery(String queryName, int firstResult, int maxResults);

	public List findByNamedQuery(String queryName, Map params);

	public List findByNamedQuery(String queryName, Map params, int firstResult,
			int maxResults);

	public List findBySQLQuery(String sql, int firstResult, int maxResults,Map params);

	public Result findBySQLQuery(String sql, String pageFlg,int firstResult, int maxResults);

	/**
	 * Counts come back as a String, not as a number.
	 */
	public String findCountBySQLQuery(String sql, Map params);
	public String findCountBySQLQuery(String sql);
	
	public List findBySQLQuery(String sql);
	
	public List findBySQLQuery(String sql,Map params);
	
	public List findByNamedQuery(String queryName, Serializable[] params);
	
	public List findByNamedQuery(String queryName, Serializable[] params, int firstResult, int maxResults);

	public void setCommonQueryBean(ICommonQueryBean commonQueryBean);
}
