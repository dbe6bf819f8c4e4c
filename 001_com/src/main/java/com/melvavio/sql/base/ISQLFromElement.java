/*
 * From-clause entry exposing its table name and optional alias separately.
 */
package com.melvavio.sql.base;

public interface ISQLFromElement extends ISQLElement
{

	public abstract String getTable();

	public abstract void setTable(String s);

	public abstract void setAlias(String s);

	public abstract String getAlias();
}
