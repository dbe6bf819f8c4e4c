package com.melvavio.sql.base;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        // n" splits, while a tab does not. Three or more parts split at the last as, so the field
        // keeps any inner cast.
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
        } else
        {
            Matcher m = Pattern.compile(regex).matcher(fieldString);
            int start = 0;
            int end = 0;
            while(m.find())
            {
                start = m.start();
                end = m.end();
            }
            field = fieldString.substring(0, start).trim();
            alias = fieldString.substring(end).trim();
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
