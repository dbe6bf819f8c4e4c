/*
 * Wraps one FROM clause piece as an element, passing the text and an optional alias unchanged to
 * _SQLFromElement.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQLFromElement;

/**
 * SQL来自元素
 */
public class HTSQLFromElement extends _SQLFromElement {

	public HTSQLFromElement(String sqlstr,String aliasname) {
		super(sqlstr,aliasname);
	}
	
	public HTSQLFromElement(String sqlstr) {
		super(sqlstr);
	}
}
