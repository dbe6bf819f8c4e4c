/*
 * Hibernate dialect for Informix. It keeps the base InformixDialect setup, maps JDBC DOUBLE
 * columns to double precision, renders HQL substring as substr and supplies its own query for
 * reading back generated keys.
 */
package com.melvavio.hibernate.dialect;

import java.sql.Types;

import org.hibernate.Hibernate;
import org.hibernate.MappingException;
import org.hibernate.dialect.InformixDialect;
import org.hibernate.dialect.function.SQLFunctionTemplate;

public class HTInformixDialect extends InformixDialect {
	/**
	 * Constructor for HTInformixDialect.
	 */
	public HTInformixDialect() {
		super();
		registerColumnType(Types.DOUBLE, "double precision");
		registerFunction("substring", new SQLFunctionTemplate(Hibernate.STRING,
				"substr(?1, ?2, ?3)"));
	}

	/**
	 * Ignores its arguments and returns one row (first 1). The row holds dbinfo('serial8') when
	 * that is nonzero, and the sqlca.sqlerrd1 value otherwise.
	 */
	public String getIdentitySelectString(String table, String column, int type)
			throws MappingException {
		return "select first 1 case when dbinfo('serial8') = 0 then (select dbinfo('sqlca.sqlerrd1') from systables where tabid = 1 ) else (select dbinfo('serial8') from systables where tabid = 1 )+0 end from systables";
	}

}
