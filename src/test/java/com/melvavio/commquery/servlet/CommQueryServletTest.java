package com.melvavio.commquery.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The query pages through the servlets of web.xml, on the sample configuration and the MariaDB
 * sample data (src/main/resources/sql).
 */
public class CommQueryServletTest {

	private static Server server;

	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
		webapp.setParentLoaderPriority(true);
		server.setHandler(webapp);
		server.start();
		base = "http://127.0.0.1:" + connector.getLocalPort();
		CookieHandler.setDefault(new CookieManager());
	}

	@AfterClass
	public static void stop() throws Exception {
		CookieHandler.setDefault(null);
		server.stop();
	}

	private static String get(String path) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		return IOUtils.toString(connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream(), "GBK");
	}

	private static int rows(String page) {
		return StringUtils.countMatches(page, "<tr class=\"row\">");
	}

	@Test
	public void dispatchForwardsToTheQueryPageAndAMissingIdToTheErrorPage() throws IOException {
		assertTrue(get("/CommQueryServlet?CQId=SYSPRM01").contains("<input type=\"hidden\" name=\"CQId\" value=\"SYSPRM01\"/>"));
		assertTrue(get("/CommQueryServlet").contains("Error 999999"));
	}

	@Test
	public void searchPageShowsOptionsFromValuesAndDictionaryAndMethodDefaults() throws IOException {
		String page = get("/CommQueryInterfaceServlet?CQId=SYSPRM01");
		assertTrue(page.contains("<option value=\"\">All</option>"));
		assertTrue(page.contains("<option value=\"0003\">Corporations</option>"));
		assertTrue(page.contains("<td>" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "</td>"));
		assertTrue(page.contains("<option value=\"desc\">descending</option>"));
		assertTrue(page.contains("<td>0.Head office|1.Branch|2.Sub-branch</td>"));
		assertTrue(page.contains("<td>0001.Level 01|0002.Level 02|0003.Level 03|"));
	}

	@Test
	public void resultPageFiltersOrdersAndPagesOrShowsTheEmptyPage() throws IOException {
		String query = "/CommQueryResultServlet?CQId=SYSPRM01&paramId=0002&magicFrom=0003&valueLike=Level&magicOrder=desc";
		String first = get(query);
		assertEquals(5, rows(first));
		assertTrue(first.indexOf("<td>0012</td>") < first.indexOf("<td>0008</td>"));
		assertTrue(first.contains("Page 1 of 2"));
		String second = get(query + "&nextPage=2");
		assertEquals(5, rows(second));
		assertTrue(second.contains("<td>0003</td><td>Level 03</td>") && second.contains("Page 2 of 2"));
		assertTrue(get("/CommQueryResultServlet?CQId=SYSPRM02&_cds_=0&everyPage=2").contains("Page 1 of 3"));
		assertTrue(get("/CommQueryResultServlet?CQId=SYSPRM01&paramId=AS02").contains("No record matches the conditions."));
	}

	@Test
	public void primaryConditionsRefillTheNextQueryUntilCleared() throws IOException {
		assertEquals(2, rows(get("/CommQueryResultServlet?CQId=SYSPRM01&paramId=0003")));
		String kept = get("/CommQueryResultServlet?CQId=SYSPRM02");
		assertEquals(1, rows(kept));
		assertTrue(kept.contains("<td>0003</td><td>Corporations</td><td>2</td>"));
		assertEquals(5, rows(get("/CommQueryResultServlet?CQId=SYSPRM02&_cds_=0")));
	}
}
