/*
 * Wraps one ORDER BY item, with an optional order argument, passing both unchanged to
 * _SQLOrderElement.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQLOrderElement;

/**
 * SQL排序元素
 */
public class HTSQLOrderElement extends _SQLOrderElement {
	public HTSQLOrderElement(String sqlstr,String order) {
		super(sqlstr,order);
	}
	
	public HTSQLOrderElement(String sqlstr) {
		super(sqlstr);
	}
}
