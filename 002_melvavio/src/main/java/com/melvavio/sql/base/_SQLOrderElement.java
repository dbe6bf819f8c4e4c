/*
 * Holds one order-by item as a field plus an optional direction, parsed from text or given
 * directly, and renders them joined by a space.
 */
package com.melvavio.sql.base;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class _SQLOrderElement 
	implements ISQLOrderElement
{
	/**
	 * The (?idmsux) flags let asc/desc match in any case, and [^ ]+ allows no space in the field.
	 * "name DESC" gives field "name" and order "DESC" as written, while "a + b desc" fails to
	 * match and becomes a field with a null order.
	 */
	private static final String ORDER_REGEX = "([^ ]+)( +)(((?idmsux)asc|(?idmsux)desc))";
	
	private static final Pattern ORDER_PATTERN = Pattern.compile(ORDER_REGEX);
	
	protected String field;
	
	protected String order;
	
	public _SQLOrderElement(String field, String order)
	{
		this.field = field;
		this.order = order;
	}
	
	public _SQLOrderElement(String orderExpr)
	{
		orderExpr = orderExpr.trim();
		Matcher mt = ORDER_PATTERN.matcher(orderExpr);
		if(mt.matches())
		{
			int i = orderExpr.lastIndexOf(" ");
			this.field = orderExpr.substring(0, i).trim();
			this.order = orderExpr.substring(i + 1);
		} 
		else
		{
			this.field = orderExpr;
			this.order = null;
		}
	}
	
	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String toString() 
	{
		if(order == null)
		{
			return field;
		}
		else
		{
			return field + " " + order;
		}
	}
}
