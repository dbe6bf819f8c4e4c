/*
 * Holds one from-clause entry as table text plus an optional alias, either given directly or split
 * out of one expression, and renders it back as "table alias" or just "table".
 */
package com.melvavio.sql.base;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class _SQLFromElement	implements ISQLFromElement
{
	private static final Pattern FROM_PATTERN = Pattern.compile(".+( +)[a-zA-Z]+");
	
	protected String table;
	
	protected String alias;
	
	public _SQLFromElement(String table, String alias)
	{
		this.table = table;
		this.alias = alias;
	}
	
	public _SQLFromElement(String fromExpr)
	{
		fromExpr = fromExpr.trim();
		// The pattern needs some text, then spaces, then a trailing run of letters. "users u"
		// splits at the last space into table "users" and alias "u", while "users" alone keeps a
		// null alias.
		Matcher mt = FROM_PATTERN.matcher(fromExpr);
		if(mt.matches())
		{
			int i = fromExpr.lastIndexOf(" ");
			this.table = fromExpr.substring(0, i);
			this.alias = fromExpr.substring(i + 1);
		} 
		else
		{
			this.table = fromExpr;
			this.alias = null;
		}
	}
	
	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String toString()
	{
		if(alias == null)
		{
			return table;
		}
		else
		{
			return table + " " + alias;
		}
	}

}
