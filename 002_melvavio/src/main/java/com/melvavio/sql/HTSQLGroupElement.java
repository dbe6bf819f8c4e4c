/*
 * Wraps one GROUP BY item's text as an element through _SQLGroupElement.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQLGroupElement;

/**
 * SQL分组元素
 */
public class HTSQLGroupElement extends _SQLGroupElement {
	public HTSQLGroupElement(String sqlstr) {
		super(sqlstr);
	}
}
