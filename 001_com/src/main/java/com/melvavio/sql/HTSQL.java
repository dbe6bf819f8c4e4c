/*
 * Concrete statement holder; all clause storage and rendering comes from _SQL.
 */
package com.melvavio.sql;

import com.melvavio.sql.base._SQL;

public class HTSQL extends _SQL
{

	public HTSQL()
	{
	}

}
