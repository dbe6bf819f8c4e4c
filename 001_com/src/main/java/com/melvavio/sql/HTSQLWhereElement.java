/*
 * Where-clause entry wrapping one condition text via _SQLWhereElement.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQLWhereElement;

public class HTSQLWhereElement extends _SQLWhereElement
{

	public HTSQLWhereElement(String whereString)
	{
		super(whereString);
	}
}
