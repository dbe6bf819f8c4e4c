/*
 * MySQL dialect that, after the base setup, reads JDBC CHAR columns in native SQL results as
 * Hibernate string values.
 */
package com.melvavio.hibernate.dialect;

import java.sql.Types;

import org.hibernate.Hibernate;
import org.hibernate.dialect.MySQLDialect;

public class HTMySQL5Dialect extends MySQLDialect {

	/**
	 * Constructor for HTMySQL5Dialect.
	 */
	public HTMySQL5Dialect() {
		super();
		registerHibernateType(Types.CHAR, Hibernate.STRING.getName());
	}

}
