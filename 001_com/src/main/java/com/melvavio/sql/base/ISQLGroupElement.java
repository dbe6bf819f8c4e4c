/*
 * Group-by entry exposing the single field it groups on.
 */
package com.melvavio.sql.base;

public interface ISQLGroupElement extends ISQLElement
{

	public abstract void setField(String s);

	public abstract String getField();
}
