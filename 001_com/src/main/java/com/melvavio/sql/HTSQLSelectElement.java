/*
 * Select-list entry; the one-string constructor lets _SQLSelectElement split field and alias at
 * as.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQLSelectElement;

public class HTSQLSelectElement extends _SQLSelectElement
{

	public HTSQLSelectElement(String field, String alias)
	{
		super(field, alias);
	}

	public HTSQLSelectElement(String fieldString)
	{
		super(fieldString);
	}
}
