/*
 * From-clause entry; both constructors defer to _SQLFromElement, including its "table alias"
 * split.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQLFromElement;

public class HTSQLFromElement extends _SQLFromElement
{

	public HTSQLFromElement(String table, String alias)
	{
		super(table, alias);
	}

	public HTSQLFromElement(String tableString)
	{
		super(tableString);
	}
}
