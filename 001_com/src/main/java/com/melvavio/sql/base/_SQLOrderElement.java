/*
 * Order-by entry holding a field and an optional direction, split from one string when it ends in
 * asc or desc; toString rejoins them with one space.
 */
package com.melvavio.sql.base;

import java.util.regex.Pattern;

public abstract class _SQLOrderElement implements ISQLOrderElement
{

    private static final String regex = "([^ ]+)( +)(((?idmsux)asc|(?idmsux)desc))";
    /**
     * Needs one space-free field token, one or more spaces, then asc or desc; the inline flags
     * make the keyword match in any letter case.
     */
    private static final Pattern pattern = Pattern.compile("([^ ]+)( +)(((?idmsux)asc|(?idmsux)desc))");
    protected String field;
    protected String order;

    public _SQLOrderElement(String field, String order)
    {
        this.field = field;
        this.order = order;
    }

    public _SQLOrderElement(String orderString)
    {
        orderString = orderString.trim();
        boolean b = pattern.matcher(orderString).matches();
        if(b)
        {
            // "name   DESC" gives field "name" after trimming and order "DESC" as written;
            // "lower(a, b) desc" fails the pattern and is kept whole with order null.
            int index = orderString.lastIndexOf(" ");
            field = orderString.substring(0, index).trim();
            order = orderString.substring(index + 1);
        } else
        {
            field = orderString;
            order = null;
        }
    }

    public String getField()
    {
        return field;
    }

    public void setField(String field)
    {
        this.field = field;
    }

    public String getOrder()
    {
        return order;
    }

    public void setOrder(String order)
    {
        this.order = order;
    }

    public String toString()
    {
        if(order == null)
            return field;
        else
            return (new StringBuilder(String.valueOf(field))).append(" ").append(order).toString();
    }
}
