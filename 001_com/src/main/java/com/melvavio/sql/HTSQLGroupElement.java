/*
 * Group-by entry holding one field, built entirely by _SQLGroupElement.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQLGroupElement;

public class HTSQLGroupElement extends _SQLGroupElement
{

	public HTSQLGroupElement(String field)
	{
		super(field);
	}
}
