/*
 * Fills an HTSQL object from a SELECT string. It first checks that the text looks like a SELECT,
 * then splits it into clauses with SQLParser and hands each clause's text to a clause parser. Each
 * piece a clause parser returns is wrapped in the matching element class and added to htsql in the
 * order returned. The same htsql passed in is changed and returned.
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

/**
 * 从SQL字符串中解析出各部分element，创建合适的SQL element对象
 */
public class HTSQLFactory {

	/**
	 * SQL参数填充HTSQL实体
	 * @param htsql 
	 * @param sqlstr	
	 * @return	 	填充后的HTSQL实体
	 * @throws AppException
	 */	
	public static final HTSQL fillSqlEntity(HTSQL htsql,String sqlstr) throws AppException {

		// The lowercased, trimmed copy is used only for the check. The original string goes to
		// SQLParser, so its case is kept. A null sqlstr throws NullPointerException here.
		String lowersql = sqlstr.toLowerCase().trim();
		
		// The text must start with "select" and contain " from " with a space on each side. For
		// example, "SELECT a FROM t" passes, but "select a\nfrom t" fails because of the newline
		// and throws code SQ01.
		if (!(lowersql.startsWith("select"))||lowersql.indexOf(" from ") == -1)
			throw new AppException("SY","SQ01");
		
		// Clauses are looked up by the keys "select", "from", "where", "order by" and "group by".
		// A key that is missing is skipped, and nothing is added for that clause.
		HashMap sqlhash = SQLParser.parse(sqlstr);
		
		if (sqlhash.containsKey("select"))
			parseSelectEntity(htsql,sqlhash.get("select").toString());

		if (sqlhash.containsKey("from"))
			parseFromEntity(htsql,sqlhash.get("from").toString());
	
		if (sqlhash.containsKey("where"))
			parseWhereEntity(htsql,sqlhash.get("where").toString());
	
		// ORDER BY elements are always added before GROUP BY elements, whatever their order in the
		// SQL text.
		if (sqlhash.containsKey("order by"))
			parseOrderEntity(htsql,sqlhash.get("order by").toString());
			
		if (sqlhash.containsKey("group by"))
			parseGroupEntity(htsql,sqlhash.get("group by").toString());
			
		return htsql;
	}	
	
	/**
	 * SELECT部分的解析
	 * @param htsql
	 * @param sqlstr
	 * @throws AppException
	 */	
	public static final void parseSelectEntity(HTSQL htsql,String sqlstr) throws AppException {

		// Each piece is turned into a string and wrapped in order. An empty vector adds nothing.
		Vector splitvector = SelectParser.parse(sqlstr);

		for (int i=0;i<splitvector.size();i++) {
			HTSQLSelectElement selectElement = new HTSQLSelectElement(splitvector.get(i).toString());
			htsql.addSelectELement(selectElement);
		}
		
	}

	/**
	 * FROM部分的解析
	 * @param htsql
	 * @param sqlstr
	 * @throws AppException
	 */	
	public static final void parseFromEntity(HTSQL htsql,String sqlstr) throws AppException {

		// Each FROM piece becomes one element and is added in vector order.
		Vector splitvector = FromParser.parse(sqlstr);

		for (int i=0;i<splitvector.size();i++) {
			HTSQLFromElement fromElement = new HTSQLFromElement(splitvector.get(i).toString());
			htsql.addFromELement(fromElement);
		}
		
	}
	
	/**
	 * WHERE部分的解析
	 * @param htsql
	 * @param sqlstr
	 * @throws AppException
	 */	
	public static final void parseWhereEntity(HTSQL htsql,String sqlstr) throws AppException {

		// Each WHERE piece becomes one element. The splitting of the condition text is left
		// entirely to WhereParser.
		Vector splitvector = WhereParser.parse(sqlstr);

		for (int i=0;i<splitvector.size();i++) {
			HTSQLWhereElement whereElement = new HTSQLWhereElement(splitvector.get(i).toString());
			htsql.addWhereELement(whereElement);
		}
		
	}

	/**
	 * ORDER BY部分的解析
	 * @param htsql
	 * @param sqlstr
	 * @throws AppException
	 */	
	public static final void parseOrderEntity(HTSQL htsql,String sqlstr) throws AppException {

		// Each ORDER BY piece is passed whole to the one-argument constructor.
		Vector splitvector = OrderParser.parse(sqlstr);

		for (int i=0;i<splitvector.size();i++) {
			HTSQLOrderElement orderElement = new HTSQLOrderElement(splitvector.get(i).toString());
			htsql.addOrderELement(orderElement);
		}
		
	}
	
	/**
	 * GROUP BY部分的解析
	 * @param htsql
	 * @param sqlstr
	 * @throws AppException
	 */	
	public static final void parseGroupEntity(HTSQL htsql,String sqlstr) throws AppException {

		// Each GROUP BY piece is wrapped and added in order.
		Vector splitvector = GroupParser.parse(sqlstr);

		for (int i=0;i<splitvector.size();i++) {
			HTSQLGroupElement groupElement = new HTSQLGroupElement(splitvector.get(i).toString());
			htsql.addGroupELement(groupElement);
		}
		
	}
}
