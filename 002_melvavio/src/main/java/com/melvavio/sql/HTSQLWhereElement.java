/*
 * Wraps one WHERE clause piece's text as an element through _SQLWhereElement.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQLWhereElement;

/**
 * SQL条件元素
 */
public class HTSQLWhereElement extends _SQLWhereElement {
	public HTSQLWhereElement(String sqlstr) {
		super(sqlstr);
	}
}
