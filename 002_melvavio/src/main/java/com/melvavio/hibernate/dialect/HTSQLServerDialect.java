package com.melvavio.hibernate.dialect;

import org.hibernate.dialect.SQLServerDialect;

/**
 * A SQL Server dialect that does not support limit.
 */
public class HTSQLServerDialect extends SQLServerDialect {

	/**
	 * Hibernate then writes no row limit into the SQL and limits rows on the JDBC side.
	 */
	public boolean supportsLimit() {
		return false;
	}
}
