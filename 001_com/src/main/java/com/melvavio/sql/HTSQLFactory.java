/*
 * Turns a SELECT string into clause elements on a given HTSQL. fillSqlEntity checks the text, has
 * SQLParser split it into a map keyed by clause name, and hands each present clause to its parse
 * method. Each of those runs the matching clause parser and wraps every returned item as an
 * element appended to the entity. Elements are only added, so filling the same entity twice
 * repeats them.
 */
package com.melvavio.sql;

import com.melvavio.exception.AppException;
import com.melvavio.sql.parser.FromParser;
import com.melvavio.sql.parser.GroupParser;
import com.melvavio.sql.parser.OrderParser;
import com.melvavio.sql.parser.SQLParser;
import com.melvavio.sql.parser.SelectParser;
import com.melvavio.sql.parser.WhereParser;

import java.util.HashMap;
import java.util.Vector;

public class HTSQLFactory
{

	public HTSQLFactory()
	{
	}

	public static final HTSQL fillSqlEntity(HTSQL sqlEntity, String sqlString)
        throws AppException
    {
        // Lower-cased and trimmed only for this check; the parsers get the original text. A null
        // string throws NullPointerException here.
        String sql = sqlString.toLowerCase().trim();
        // Needs " from " with a space on each side, so text like "select a" followed by a newline
        // and "from t" is rejected with AppException SY/SQ01.
        if(!sql.startsWith("select") || sql.indexOf(" from ") == -1)
            throw new AppException("SY", "SQ01");
        // Keys are the clause names looked up below; a clause absent from the map leaves its list
        // untouched.
        HashMap sqlMap = SQLParser.parse(sqlString);
        if(sqlMap.containsKey("select"))
           parseSelectEntity(sqlEntity, sqlMap.get("select").toString());
        if(sqlMap.containsKey("from"))
            parseFromEntity(sqlEntity, sqlMap.get("from").toString());
        if(sqlMap.containsKey("where"))
            parseWhereEntity(sqlEntity, sqlMap.get("where").toString());
        if(sqlMap.containsKey("order by"))
            parseOrderEntity(sqlEntity, sqlMap.get("order by").toString());
        if(sqlMap.containsKey("group by"))
            parseGroupEntity(sqlEntity, sqlMap.get("group by").toString());
        return sqlEntity;
    }

    public static final void parseSelectEntity(HTSQL sqlEntity, String selectString)
        throws AppException
    {
        Vector v = SelectParser.parse(selectString);
        // Items keep the parser's order, which is the order the select section later renders them
        // in.
        for(int i = 0; i < v.size(); i++)
        {
            HTSQLSelectElement selectEle = new HTSQLSelectElement(v.get(i).toString());
            sqlEntity.addSelectELement(selectEle);
        }

    }

    public static final void parseFromEntity(HTSQL sqlEntity, String fromString)
        throws AppException
    {
        Vector v = FromParser.parse(fromString);
        for(int i = 0; i < v.size(); i++)
        {
            HTSQLFromElement fromEle = new HTSQLFromElement(v.get(i).toString());
            sqlEntity.addFromELement(fromEle);
        }

    }

    public static final void parseWhereEntity(HTSQL sqlEntity, String whereString)
        throws AppException
    {
        // Where items are stored as given; _SQL later joins them with single spaces only.
        Vector v = WhereParser.parse(whereString);
        for(int i = 0; i < v.size(); i++)
        {
            HTSQLWhereElement whereEle = new HTSQLWhereElement(v.get(i).toString());
            sqlEntity.addWhereELement(whereEle);
        }

    }

    public static final void parseOrderEntity(HTSQL sqlEntity, String orderString)
        throws AppException
    {
        Vector v = OrderParser.parse(orderString);
        for(int i = 0; i < v.size(); i++)
        {
            HTSQLOrderElement orderEle = new HTSQLOrderElement(v.get(i).toString());
            sqlEntity.addOrderELement(orderEle);
        }

    }

    public static final void parseGroupEntity(HTSQL sqlEntity, String groupString)
        throws AppException
    {
        Vector v = GroupParser.parse(groupString);
        for(int i = 0; i < v.size(); i++)
        {
            HTSQLGroupElement groupEle = new HTSQLGroupElement(v.get(i).toString());
            sqlEntity.addGroupELement(groupEle);
        }

    }
}
