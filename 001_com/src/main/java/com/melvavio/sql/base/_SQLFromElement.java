/*
 * From-clause entry holding a table and an optional alias, given directly or split from one "table
 * alias" string; toString rebuilds that string.
 */
package com.melvavio.sql.base;

import java.util.regex.Pattern;

public abstract class _SQLFromElement implements ISQLFromElement
{

    protected String table;
    protected String alias;
    /**
     * Matches when the text ends with one or more spaces followed by letters only, which become
     * the alias.
     */
    private static final Pattern pattern = Pattern.compile(".+( +)[a-zA-Z]+");

    public _SQLFromElement(String table, String alias)
    {
        this.table = table;
        this.alias = alias;
    }

    public _SQLFromElement(String tableString)
    {
        // "table alias" is split at the last space; otherwise the whole text is the table
        tableString = tableString.trim();
        boolean b = pattern.matcher(tableString).matches();
        if(b)
        {
            // "users   u" gives alias "u" and table "users  " with two spaces kept, since the
            // table is not trimmed; "orders o1" fails the pattern, so the whole text is the table.
            int index = tableString.lastIndexOf(" ");
            table = tableString.substring(0, index);
            alias = tableString.substring(index + 1);
        } else
        {
            table = tableString;
            alias = null;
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

    public String getTable()
    {
        return table;
    }

    public void setTable(String table)
    {
        this.table = table;
    }

    public String toString()
    {
        if(alias == null)
            return table;
        else
            return (new StringBuilder(String.valueOf(table))).append(" ").append(alias).toString();
    }
}
