package com.melvavio.sql.base;

public abstract class _SQLSelectElement implements ISQLSelectElement
{

    private static final String regex = " ((?idmsux)as) ";
    protected String field;
    protected String alias;

    public _SQLSelectElement(String field, String alias)
    {
        this.field = field;
        this.alias = alias;
    }

    public _SQLSelectElement(String fieldString)
    {
        // The split is case-insensitive but needs exactly one space each side of as: "count(*) AS
        // n" splits, while a tab does not. Three or more parts match neither branch, so field and
        // alias stay null.
        String arg[] = fieldString.split(" ((?idmsux)as) ");
        if(arg.length == 1)
        {
            field = arg[0].trim();
            alias = null;
        } else
        if(arg.length == 2)
        {
            field = arg[0].trim();
            alias = arg[1].trim();
        }
    }

    public String getAlias()
    {
        return alias;
    }

    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    public String getField()
    {
        return field;
    }

    public void setField(String field)
    {
        this.field = field;
    }

    /**
     * The alias is always rendered with lowercase " as ", whatever case the input used.
     */
    public String toString()
    {
        if(alias == null)
            return field;
        else
            return (new StringBuilder(String.valueOf(field))).append(" as ").append(alias).toString();
    }
}
