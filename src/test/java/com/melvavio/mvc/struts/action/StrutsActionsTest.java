/*
 * Calls the *.do actions over HTTP on the web application TestWebApp starts, carrying one
 * signed-on session cookie. The session is created once before the tests, and redirects are not
 * followed so that 302 answers and their Location can be checked. The transition test then reads
 * the stored row straight from the server's session handler.
 */
package com.melvavio.mvc.struts.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavio.TestWebApp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.jetty.server.session.SessionHandler;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Struts 1 actions of WEB-INF/struts-config.xml (*.do) through the interceptor chain, on the
 * sample queries, signed on through the sign-on stand-in.
 */
public class StrutsActionsTest {

	private static String base;

	private static String session;

	@BeforeClass
	public static void start() throws Exception {
		base = TestWebApp.start();
		// Keeps only the name=value part of the Set-Cookie header, which is the form a Cookie
		// request header takes.
		session = new URL(base + "/signOn?oprId=0002&brhId=0101&txnCds=11000101").openConnection().getHeaderField("Set-Cookie").split(";")[0];
	}

	private static HttpURLConnection open(String path) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		// The redirect from Transition.do must be seen, not followed.
		connection.setInstanceFollowRedirects(false);
		connection.setRequestProperty("Cookie", session);
		return connection;
	}

	private static String get(String path) throws IOException {
		HttpURLConnection connection = open(path);
		// For status 400 and above getInputStream throws, so the error stream is read instead.
		return IOUtils.toString(connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream(), "GBK");
	}

	@Test
	public void queryActionsAnswerTheSearchAndResultPages() throws IOException {
		assertTrue(get("/CommonQueryInterface.do?CQId=SYSPRM01").contains("<input type=\"hidden\" name=\"CQId\" value=\"SYSPRM01\"/>"));
		String result = get("/CommonQueryResult.do?CQId=SYSPRM01&paramId=0002");
		assertEquals(5, StringUtils.countMatches(result, "<tr class=\"row\">"));
		// With only paramId=0002 the results span three pages of five rows.
		assertTrue(result.contains("Page 1 of 3"));
	}

	@Test
	public void wrongQueryIdShowsTheErrorPageWithItsCode() throws IOException {
		String page = get("/CommonQueryInterface.do?CQId=NOSUCH");
		assertTrue(page, page.contains("<h3>Error SYCQ04</h3>"));
		assertTrue(page.contains("Common query id not found"));
		assertTrue(page.contains("<a href=\"javascript:window.history.back();\">Back</a>"));
	}

	@Test
	public void transitionKeepsTheRowInFieldOrderAndRedirects() throws IOException {
		// rowData 0002|0003 is split into the query's fields in order, and a field with no value
		// is stored as an empty string. In the page target each || becomes &.
		HttpURLConnection connection = open("/Transition.do?CQId=SYSPRM01&rowData=0002%7C0003&page="
				+ URLEncoder.encode("/CommonQueryInterface.do?CQId=SYSPRM02||x=1", "GBK"));
		assertEquals(302, connection.getResponseCode());
		assertEquals(base + "/CommonQueryInterface.do?CQId=SYSPRM02&x=1", connection.getHeaderField("Location"));
		SessionHandler sessions = TestWebApp.getWebApp().getSessionHandler();
		// Strips the cookie name to get the session id and maps it to the id the session handler
		// keys sessions by.
		String id = sessions.getSessionIdManager().getId(session.substring(session.indexOf('=') + 1));
		Map record = (Map) sessions.getSession(id).getAttribute("record");
		assertEquals("0002", record.get("paramId"));
		assertEquals("0003", record.get("magicId"));
		assertEquals("", record.get("paramValue"));
	}

	@Test
	public void beginTransFormPassesTheInterceptorsAndForwards() throws IOException {
		String page = get("/BeginTrans.do?trans=" + URLEncoder.encode("/CommonQueryInterface.do?CQId=SYSPRM02", "GBK"));
		assertTrue(page, page.contains("<input type=\"hidden\" name=\"CQId\" value=\"SYSPRM02\"/>"));
		// A target inside WEB-INF is refused with 400.
		assertEquals(400, open("/BeginTrans.do?trans=/WEB-INF/web.xml").getResponseCode());
	}
}
