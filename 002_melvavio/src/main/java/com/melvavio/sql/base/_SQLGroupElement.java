/*
 * Base of a group element that holds one field string; toString returns that string as it stands.
 */
package com.melvavio.sql.base;

public abstract class _SQLGroupElement 
	implements ISQLGroupElement
{
	protected String field;
	
	public _SQLGroupElement(String field)
	{
		this.field = field;
	}
	
	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String toString() 
	{
		return field;
	}
}
