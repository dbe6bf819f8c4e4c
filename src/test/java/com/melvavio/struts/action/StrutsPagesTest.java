/*
 * Starts the shared test web app and signs on once through /signOn as an operator holding 11000102
 * only, keeping the session cookie. It then fetches .asp pages with or without that cookie and
 * checks the HTML. get() reads the error stream for status 400 and above, so 401 and error pages
 * can be checked as text, and all bodies are decoded as GBK.
 */
package com.melvavio.struts.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavio.TestWebApp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Struts 2 pages (*.asp) behind the sign-on filter, signed on through the sign-on stand-in as an
 * operator holding transaction 11000102 only.
 */
public class StrutsPagesTest {

	private static String base;

	private static String session;

	@BeforeClass
	public static void start() throws Exception {
		base = TestWebApp.start();
		HttpURLConnection connection = (HttpURLConnection) new URL(base + "/signOn?oprId=0001&brhId=0101&txnCds=11000102").openConnection();
		assertEquals(200, connection.getResponseCode());
		// Only the name=value part of Set-Cookie is kept, which is the form a Cookie request
		// header needs.
		session = connection.getHeaderField("Set-Cookie").split(";")[0];
	}

	private static String get(String path, String cookie) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		// HttpURLConnection.getInputStream throws IOException for error statuses, so those bodies
		// are read from getErrorStream instead.
		return IOUtils.toString(connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream(), "GBK");
	}

	private static String get(String path) throws IOException {
		return get(path, session);
	}

	@Test
	public void withoutAnOperatorEveryActionLandsOnTheTimeoutPage() throws IOException {
		// Without the session cookie even a NoChk request gets the signed-off page, so the sign-on
		// check comes before the privilege rule.
		assertTrue(get("/CommonQueryInterface.asp?CQId=SYSPRM01&reqTxnCd=NoChk", null).contains("Signed off"));
		assertTrue(get("/TreeData.asp", null).contains("Signed off"));
	}

	@Test
	public void searchAndResultPagesAnswerAsTheServletsDoAndStayOnTheActions() throws IOException {
		String search = get("/CommonQueryInterface.asp?CQId=SYSPRM02&reqTxnCd=11000102");
		assertTrue(search.contains("<form name=\"queryForm\" method=\"get\" action=\"/CommonQueryResult.asp\">"));
		assertTrue(search.contains("<input type=\"hidden\" name=\"reqTxnCd\" value=\"11000102\"/>"));
		// The filters match more rows than one page holds: five rows are shown, the page reports
		// "Page 1 of 2", and a link leads to further results.
		String result = get("/CommonQueryResult.asp?CQId=SYSPRM01&reqTxnCd=NoChk&paramId=0002&magicFrom=0003&valueLike=Level&magicOrder=desc");
		assertEquals(5, StringUtils.countMatches(result, "<tr class=\"row\">"));
		assertTrue(result.contains("Page 1 of 2"));
		assertTrue(result.contains("<a href=\"/CommonQueryResult.asp?"));
	}

	@Test
	public void missingOrUnheldTransactionGets401AndAFailingQueryTheErrorPage() throws IOException {
		assertTrue(get("/CommonQueryInterface.asp?CQId=SYSPRM01&reqTxnCd=11000101").contains("401 Not allowed"));
		// Leaving out reqTxnCd is refused just like an unheld code.
		assertTrue(get("/CommonQueryResult.asp?CQId=SYSPRM01").contains("401 Not allowed"));
		// An unknown query id passes the NoChk privilege rule, and the query failure then shows
		// the error page.
		assertTrue(get("/CommonQueryInterface.asp?CQId=NOSUCHQUERY&reqTxnCd=NoChk").contains("<h3>Error</h3>"));
	}

	@Test
	public void resultRowsLinkToTheDetailPageOfTheirRecord() throws IOException {
		String result = get("/CommonQueryResult.asp?CQId=SYSPRM01&reqTxnCd=11000102&paramId=0003&magicOrder=asc");
		// The HTML escapes & as &amp;, so it is unescaped before the link is followed. rowData is
		// the row's values joined by '|' and URL-encoded: "0003|0001|Head office" becomes
		// 0003%7C0001%7CHead%20office.
		String link = StringUtils.substringBetween(result, "<a href=\"", "\">Detail</a>").replace("&amp;", "&");
		assertEquals("/CommonQueryDtlResult.asp?CQId=SYSPRM01&reqTxnCd=11000102&rowData=0003%7C0001%7CHead%20office", link);
		String detail = get(link);
		assertTrue(detail.contains("<tr><th>Number</th><td>0001</td></tr>"));
		assertTrue(detail.contains("<tr><th>Text</th><td>Head office</td></tr>"));
	}

	@Test
	public void menuActionAnswersWithItsJsonMenu() throws IOException {
		String menu = get("/TreeData.asp");
		assertTrue(menu.startsWith("[{'id':'1','text':'发卡管理'"));
		// Inside the menu data the & in each href is escaped as &amp;.
		assertTrue(menu.contains("'href':'CommonQueryInterface.asp?CQId=T12001500&amp;reqTxnCd=NoChk'"));
	}
}
