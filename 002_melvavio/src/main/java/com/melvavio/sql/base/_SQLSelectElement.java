package com.melvavio.sql.base;

public abstract class _SQLSelectElement 
	implements ISQLSelectElement
{
	/**
	 * Splits on " as " in any letter case. The spaces on both sides are required.
	 */
	private static final String AS_SEPARATOR = " ((?idmsux)as) ";
	
	protected String field;
	
	protected String alias;
	
	public _SQLSelectElement(String field, String alias)
	{
		this.field = field;
		this.alias = alias;
	}
	
	/**
	 * "a.name AS n" gives field "a.name" and alias "n". If more than one " as " appears, it splits
	 * at the last one, so the field keeps any inner cast.
	 */
	public _SQLSelectElement(String field)
	{
		String[] element =  field.split(AS_SEPARATOR);
		if(element.length == 1)
		{
			this.field = element[0].trim();
			this.alias = null;
		} 
		else if(element.length == 2)
		{
			this.field = element[0].trim();
			this.alias = element[1].trim();
		}
		else
		{
			int last = field.toLowerCase().lastIndexOf(" as ");
			this.field = field.substring(0, last).trim();
			this.alias = field.substring(last + 4).trim();
		}
	}
	
	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String toString() 
	{
		if(alias == null)
		{
			return field;
		}
		else
		{
			return field + " as " + alias;
		}
	}

}
