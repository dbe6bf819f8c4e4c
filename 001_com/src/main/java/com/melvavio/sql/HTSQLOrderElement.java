/*
 * Order-by entry; the one-string constructor lets _SQLOrderElement split off asc or desc.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQLOrderElement;

public class HTSQLOrderElement extends _SQLOrderElement
{

	public HTSQLOrderElement(String field, String order)
	{
		super(field, order);
	}

	public HTSQLOrderElement(String orderString)
	{
		super(orderString);
	}
}
