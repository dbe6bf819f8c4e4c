/*
 * Where-clause entry exposing its raw condition text.
 */
package com.melvavio.sql.base;

public interface ISQLWhereElement extends ISQLElement
{

	public abstract void setWhereString(String s);

	public abstract String getWhereString();
}
