/*
 * Base of a where element that holds one condition string; toString returns that condition exactly
 * as set, and setWhereString replaces it.
 */
package com.melvavio.sql.base;

public abstract class _SQLWhereElement 
	implements ISQLWhereElement
{
	protected String whereString;
	
	public _SQLWhereElement(String whereString)
	{
		this.whereString = whereString;
	}
	
	public String getWhereString() {
		return whereString;
	}

	public void setWhereString(String whereString) {
		this.whereString = whereString;
	}

	public String toString() 
	{
		return whereString;
	}
}
