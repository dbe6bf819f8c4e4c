/*
 * Order-by entry exposing its field and sort direction text separately.
 */
package com.melvavio.sql.base;

public interface ISQLOrderElement extends ISQLElement
{

	public abstract void setField(String s);

	public abstract String getField();

	public abstract void setOrder(String s);

	public abstract String getOrder();
}
