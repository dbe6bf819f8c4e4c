/*
 * Runs the common query's HQL, named and native SQL queries through Spring's HibernateTemplate,
 * each one inside a callback that receives a Session. The short overloads pass on to the
 * four-argument forms, with -1 meaning no offset or no limit, which page applies. Named parameters
 * are bound by bind and positional ones by index. The paged Result form runs a count query first,
 * then fetches the page and derives the page numbers from the count.
 */
package com.melvavio.commquery.dao;

import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.result.Page;
import com.melvavio.commquery.result.Result;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * 通用查询的DAO（Hibernate）：HQL、命名查询和本地SQL；本地SQL的结果行为Object[]，只有一列时为该列的值。
 * 命名参数只绑定SQL中出现的名称，值为Collection或数组时按列表绑定。
 */
public class CommQueryDAO extends HibernateDaoSupport implements ICommQueryDAO {

	private ICommonQueryBean commonQueryBean;

	public void setCommonQueryBean(ICommonQueryBean commonQueryBean) {
		this.commonQueryBean = commonQueryBean;
	}

	public List find(String query) {
		return getHibernateTemplate().find(query);
	}

	public List findByNamedQuery(String queryName) {
		// The cast to Map selects the Map overload; a bare null would match both the Map and the
		// Serializable[] overloads.
		return findByNamedQuery(queryName, (Map) null, -1, -1);
	}

	public List findByNamedQuery(String queryName, int firstResult, int maxResults) {
		return findByNamedQuery(queryName, (Map) null, firstResult, maxResults);
	}

	public List findByNamedQuery(String queryName, Map params) {
		return findByNamedQuery(queryName, params, -1, -1);
	}

	public List findByNamedQuery(final String queryName, final Map params, final int firstResult, final int maxResults) {
		return list(new HibernateCallback<List>() {
			public List doInHibernate(Session session) throws HibernateException, SQLException {
				return page(bind(session.getNamedQuery(queryName), params), firstResult, maxResults).list();
			}
		});
	}

	public List findByNamedQuery(String queryName, Serializable[] params) {
		return findByNamedQuery(queryName, params, -1, -1);
	}

	public List findByNamedQuery(final String queryName, final Serializable[] params, final int firstResult, final int maxResults) {
		return list(new HibernateCallback<List>() {
			public List doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.getNamedQuery(queryName);
				// Parameters are bound by position from 0 in array order; a null array binds
				// nothing.
				for (int i = 0; params != null && i < params.length; i++) {
					query.setParameter(i, params[i]);
				}
				return page(query, firstResult, maxResults).list();
			}
		});
	}

	public List findBySQLQuery(String sql) {
		return findBySQLQuery(sql, -1, -1, null);
	}

	public List findBySQLQuery(String sql, Map params) {
		return findBySQLQuery(sql, -1, -1, params);
	}

	public List findBySQLQuery(final String sql, final int firstResult, final int maxResults, final Map params) {
		return list(new HibernateCallback<List>() {
			public List doInHibernate(Session session) throws HibernateException, SQLException {
				return page(bind(session.createSQLQuery(sql), params), firstResult, maxResults).list();
			}
		});
	}

	/**
	 * 一页记录：pageFlg为计数的SQL，firstResult起第maxResults条
	 */
	public Result findBySQLQuery(String sql, String pageFlg, int firstResult, int maxResults) {
		// The count SQL runs without parameters; a result of "0" gives zero pages.
		int total = Integer.parseInt(findCountBySQLQuery(pageFlg));
		Result result = new Result();
		result.setContent(findBySQLQuery(sql, firstResult, maxResults, null));
		// maxResults must be positive, or the division throws ArithmeticException. E.g. total 45
		// and maxResults 20 give (44/20)+1 = 3 pages; firstResult 20 gives page 2, so both
		// previous and next are true.
		int totalPage = total == 0 ? 0 : (total - 1) / maxResults + 1;
		int currentPage = firstResult / maxResults + 1;
		result.setPage(new Page(currentPage > 1, currentPage < totalPage, maxResults, totalPage, currentPage, firstResult));
		return result;
	}

	public String findCountBySQLQuery(String sql) {
		return findCountBySQLQuery(sql, null);
	}

	public String findCountBySQLQuery(String sql, Map params) {
		List list = findBySQLQuery(sql, params);
		// An empty result or a null first row gives "0"; otherwise the count column's toString is
		// returned, e.g. a BigDecimal 45 gives "45".
		return list.isEmpty() || list.get(0) == null ? "0" : list.get(0).toString();
	}

	public void flush() {
		getHibernateTemplate().flush();
	}

	private List list(HibernateCallback<List> callback) {
		// HibernateTemplate supplies the Session for the callback and translates Hibernate
		// exceptions into Spring's DataAccessException hierarchy.
		return getHibernateTemplate().execute(callback);
	}

	private static Query page(Query query, int firstResult, int maxResults) {
		// A negative firstResult leaves the offset unset, and a maxResults of 0 or less sets no
		// limit.
		if (firstResult >= 0) {
			query.setFirstResult(firstResult);
		}
		if (maxResults > 0) {
			query.setMaxResults(maxResults);
		}
		return query;
	}

	private static Query bind(Query query, Map params) {
		if (params == null) {
			return query;
		}
		// Only the names that appear in the query are bound; map keys that are not in the query
		// are ignored, and query names missing from the map are left unbound.
		String[] names = query.getNamedParameters();
		for (int i = 0; i < names.length; i++) {
			if (!params.containsKey(names[i])) {
				continue;
			}
			Object value = params.get(names[i]);
			// A Collection or an array is bound as a list, so a placeholder such as IN (:ids)
			// expands to one value per element.
			if (value instanceof Collection) {
				query.setParameterList(names[i], (Collection) value);
			} else if (value instanceof Object[]) {
				query.setParameterList(names[i], (Object[]) value);
			} else {
				query.setParameter(names[i], value);
			}
		}
		return query;
	}
}
