/*
 * Select-list entry exposing its field expression and optional alias separately.
 */
package com.melvavio.sql.base;

public interface ISQLSelectElement extends ISQLElement
{

	public abstract String getField();

	public abstract void setField(String s);

	public abstract void setAlias(String s);

	public abstract String getAlias();
}
