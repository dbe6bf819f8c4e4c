/*
 * Common type for clause entries; toString gives their rendered clause text.
 */
package com.melvavio.sql.base;

public interface ISQLElement
{

	public abstract String toString();
}
