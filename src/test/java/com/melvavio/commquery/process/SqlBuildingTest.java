/*
 * Builds SQL from the statement parsed out of SqlRules.xml and the parameters of a mock request,
 * and splits raw statements into sections through HTSQLFactory. A ResultProcess subclass reaches
 * the generation steps, which run in order: genSQLSection fills the sections from the bean and the
 * request, then genSQL and genCountSQL read them. The other tests call the condition builder and
 * the statement splitter directly.
 */
package com.melvavio.commquery.process;

import static org.junit.Assert.assertEquals;

import com.melvavio.commquery.config.bean.CommonQuerySQL;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.commquery.config.gensql.GenSqlElementOperation;
import com.melvavio.commquery.config.parser.CommonQueryParser;
import com.melvavio.exception.AppException;
import com.melvavio.sql.HTSQL;
import com.melvavio.sql.HTSQLFactory;

import javax.servlet.ServletRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * How the result process builds its SQL from the configured statement and the filled conditions.
 */
public class SqlBuildingTest {

	private static ICommonQueryBean bean;

	@BeforeClass
	public static void parse() throws AppException {
		// Parsed once and shared by every test; the resource sits beside this class.
		bean = new CommonQueryParser().parse(SqlBuildingTest.class.getResourceAsStream("SqlRules.xml"));
	}

	private static class Builder extends ResultProcess {
		String[] build(ServletRequest request) throws AppException {
			// Must run before genSQL and genCountSQL, which read the sections it fills. Runs of
			// whitespace are collapsed so the assertions do not depend on the layout of the
			// configured statement.
			genSQLSection(bean, request);
			return new String[] { genSQL().replaceAll("\\s+", " "), genCountSQL().replaceAll("\\s+", " ") };
		}
	}

	@Test
	public void conditionsAreAndJoinedAndOrderAndGroupPartsCommaJoined() throws AppException {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("status", "1");
		// The quote is doubled in the built condition, giving 'O''Brien'.
		request.addParameter("acctNo", "O'Brien");
		request.addParameter("amtOrder", "desc");
		request.addParameter("byBrh", "true");
		String[] sql = new Builder().build(request);
		String grouped = "select t.brh_id , count(*) from TXN t where t.flag = '1' and t.status = 1 and t.acct_no != 'O''Brien' group by t.ccy ,t.brh_id";
		assertEquals(grouped + " order by t.txn_dt desc ,t.amt desc", sql[0]);
		// The count query wraps the grouped statement without its order by part.
		assertEquals("select count(*) from (" + grouped + ") t", sql[1]);
		// With no parameters each condition becomes 1=1, and the group and order parts tied to
		// byBrh and amtOrder drop out, leaving only t.ccy and t.txn_dt desc.
		assertEquals("select t.brh_id , count(*) from TXN t where t.flag = '1' and 1=1 and 1=1 group by t.ccy order by t.txn_dt desc",
				new Builder().build(new MockHttpServletRequest())[0]);
	}

	@Test
	public void operationsAndQuoting() {
		assertEquals("a = 1", GenSqlElementOperation.genWhereParam("a", "number", "eq", "1"));
		assertEquals("a != '1'", GenSqlElementOperation.genWhereParam("a", "string", "ne", "1"));
		assertEquals("a < 2.5", GenSqlElementOperation.genWhereParam("a", "number", "lt", "2.5"));
		// A number-typed value that does not parse as a number is quoted like a string.
		assertEquals("a > '2x'", GenSqlElementOperation.genWhereParam("a", "number", "gt", "2x"));
		// Single quotes inside a value are doubled.
		assertEquals("a <= 'b''c'", GenSqlElementOperation.genWhereParam("a", "string", "le", "b'c"));
		assertEquals("a >= 'b'", GenSqlElementOperation.genWhereParam("a", "string", "ge", "b"));
		assertEquals("a like '%b%'", GenSqlElementOperation.genWhereParam("a", "string", "like", "%b%"));
	}

	@Test
	public void statementKeepsWordsHoldingKeywordsQuotedValuesAndBrackets() throws AppException {
		// brand_cd holds "and" and notes holds "not", yet neither word is split off as a keyword.
		HTSQL sql = HTSQLFactory.fillSqlEntity(new CommonQuerySQL(),
				"select t.store_id, substr(t.brand_cd,1,2) from SHOP t where t.brand_cd = 'a' and t.st in ('1','2') and t.notes is not null order by t.store_id");
		assertEquals("select t.store_id , substr(t.brand_cd,1,2) ", sql.getSelectSection());
		// Commas at the top level of the select list become " , " while those inside parentheses
		// stay as they are; the in list gets spaces inside its brackets.
		assertEquals("where t.brand_cd = 'a' and t.st in ( '1','2' ) and t.notes is not null", sql.getWhereSection().replaceAll("\\s+", " ").trim());
		assertEquals("order by t.store_id ", sql.getOrderSection());
	}

	@Test
	public void nestedCallsAndCastsStayWholeAndGroupByComesBeforeOrderBy() throws AppException {
		HTSQL sql = HTSQLFactory.fillSqlEntity(new CommonQuerySQL(),
				"select t.brh_id, coalesce(nullif(t.ccy,''),'CNY') ccy, cast(t.amt as char) as amt from TXN t group by t.brh_id, coalesce(nullif(t.ccy,''),'CNY') order by t.brh_id");
		// toString joins the sections again with group by placed before order by, each section
		// ending in a space.
		assertEquals("select t.brh_id , coalesce(nullif(t.ccy,''),'CNY') ccy , cast(t.amt as char) as amt from TXN t"
				+ " group by t.brh_id , coalesce(nullif(t.ccy,''),'CNY') order by t.brh_id ", sql.toString());
	}
}
