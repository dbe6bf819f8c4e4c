/*
 * Wraps one SELECT list piece as an element, passing the text and an optional alias unchanged to
 * _SQLSelectElement.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQLSelectElement;

/**
 * SQL查询元素
 */
public class HTSQLSelectElement extends _SQLSelectElement {
	
	public HTSQLSelectElement(String sqlstr,String aliasname) {
		super(sqlstr,aliasname);
	}
	
	public HTSQLSelectElement(String sqlstr) {
		super(sqlstr);
	}
}
