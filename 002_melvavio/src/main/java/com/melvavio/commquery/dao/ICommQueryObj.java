/*
 * Declares a query-access contract. Lookups can use a query string, a named query with positional
 * Serializable values or a parameter map, raw SQL, or a call-service parameter map, and most come
 * in paged variants that take firstResult and maxResults. A common query bean is held through the
 * setter and getter pair.
 */
package com.melvavio.commquery.dao;

import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.Result;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface ICommQueryObj {
	
	/**
	 * Find by template
	 * 
	 * @param queryString
	 * @return
	 */
	public List find(String queryString);

  	
  	public List findByNamedQuery(String queryName);
  	
  	public List findByNamedQuery(String queryName, int firstResult, int maxResults);
  	
  	public List findByNamedQuery(String queryName, final Map paramMap);
  	
  	public List findByNamedQuery(String queryName, final Map paramMap,
			 int firstResult, int maxResults);
  	
  	public List findBySQLQuery(String QueryString, int firstResult, int maxResults);
  	
  	/**
  	 * Takes separate result and count queries and returns a Result instead of a plain List.
  	 */
  	public Result findBySQLQuery(String resultQuery, String countQuery, int firstResult, int maxResults);
	
  	/**
  	 * Reports the count as a String rather than a number.
  	 */
  	public String findCountBySQLQuery(final String sql);
  	
  	public Result findBySQLQuery(String QueryString);
	
	/**
	 * Find SQL by name
	 * 
	 * @param queryName
	 * @param values
	 * @return
	 */
	public List findByNamedQuery(final String queryName, final Serializable[] values);
	
	public List findByNamedQuery(final String queryName, final Serializable[] values,
			int firstResult, int maxResults);
	
	public Result findCallService(final Map paramMap, int firstResult, int maxResults);
	
	public Result findCallService(final Map paramMap);
	
	//register the comm query bean
	public void setCommonQueryBean(ICommonQueryBean commonQueryBean);
	
	//get the comm query bean
	public ICommonQueryBean getCommonQueryBean();
}
