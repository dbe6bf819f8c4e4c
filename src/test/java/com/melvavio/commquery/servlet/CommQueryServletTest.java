/*
 * Drives the query servlets over HTTP on the web application that TestWebApp starts, and reads the
 * returned pages as GBK text. A default CookieManager keeps the session cookie across requests,
 * which the primary-condition test needs because the conditions of one query are kept for the
 * next. Result rows are counted by their row class. Two tests call ResultProcess and
 * FileReportResultHelper directly instead of over HTTP, and the record strings built by the first
 * are then fed to a result page.
 */
package com.melvavio.commquery.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavio.TestWebApp;
import com.melvavio.common.Code;
import com.melvavio.common.SystemDProperty;
import com.melvavio.commquery.process.ResultProcess;
import com.melvavio.commquery.result.FileReportResultHelper;
import com.melvavio.commquery.result.ResultParamBean;


import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The query pages through the servlets of web.xml, on the sample configuration and the MariaDB
 * sample data (src/main/resources/sql).
 */
public class CommQueryServletTest {

	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		// Base URL of the started application; every request path is appended to it.
		base = TestWebApp.start();
		// Without this, HttpURLConnection sends no cookies and each request starts a new session.
		CookieHandler.setDefault(new CookieManager());
	}

	@AfterClass
	public static void stop() {
		// Removes the handler so later test classes in the same JVM start without these cookies.
		CookieHandler.setDefault(null);
	}

	private static String get(String path) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		// For status 400 and above getInputStream throws, so the error stream is read to get the
		// error page body.
		return IOUtils.toString(connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream(), "GBK");
	}

	private static int rows(String page) {
		return StringUtils.countMatches(page, "<tr class=\"row\">");
	}

	@Test
	public void dispatchForwardsToTheQueryPageAndAMissingIdToTheErrorPage() throws IOException {
		assertTrue(get("/CommQueryServlet?CQId=SYSPRM01").contains("<input type=\"hidden\" name=\"CQId\" value=\"SYSPRM01\"/>"));
		// With no CQId the servlet forwards to the error page, which shows the unknown code
		// 999999.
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
		// Five rows per page; magicOrder=desc puts 0012 before 0008.
		assertEquals(5, rows(first));
		assertTrue(first.indexOf("<td>0012</td>") < first.indexOf("<td>0008</td>"));
		assertTrue(first.contains("Page 1 of 2"));
		String second = get(query + "&nextPage=2");
		assertEquals(5, rows(second));
		assertTrue(second.contains("<td>0003</td><td>Level 03</td>") && second.contains("Page 2 of 2"));
		// everyPage=2 changes the page size, so the rows span three pages; _cds_=0 clears any kept
		// conditions first.
		assertTrue(get("/CommQueryResultServlet?CQId=SYSPRM02&_cds_=0&everyPage=2").contains("Page 1 of 3"));
		assertTrue(get("/CommQueryResultServlet?CQId=SYSPRM01&paramId=AS02").contains("No record matches the conditions."));
	}

	@Test
	public void primaryConditionsRefillTheNextQueryUntilCleared() throws IOException {
		// Sets paramId 0003 as a primary condition in the session.
		assertEquals(2, rows(get("/CommQueryResultServlet?CQId=SYSPRM01&paramId=0003")));
		// No conditions are passed, yet only the 0003 row comes back because the kept condition is
		// filled in again.
		String kept = get("/CommQueryResultServlet?CQId=SYSPRM02");
		assertEquals(1, rows(kept));
		assertTrue(kept.contains("<td>0003</td><td>Corporations</td><td>2</td>"));
		// _cds_=0 clears the kept conditions, so all five rows return.
		assertEquals(5, rows(get("/CommQueryResultServlet?CQId=SYSPRM02&_cds_=0")));
	}

	@Test
	public void callQueryShowsTheRowsOfItsGetterOrTheEmptyPage() throws IOException {
		String page = get("/CommQueryResultServlet?CQId=SYSPRM03&paramId=000");
		assertEquals(5, rows(page));
		assertTrue(page.contains("<th>Parameter</th><th>Description</th>") && page.contains("<td>0003</td><td>Corporations</td>"));
		assertTrue(get("/CommQueryResultServlet?CQId=SYSPRM03&paramId=9").contains("No record matches the conditions."));
	}

	@Test
	public void fieldDescriptionsComeFromTheMessageBundleInI18nMode() throws IOException {
		// The property is read per request; it is cleared in finally so the other tests keep the
		// plain descriptions.
		System.setProperty(SystemDProperty.I18FACTORY_MODE, "true");
		try {
			assertTrue(get("/CommQueryResultServlet?CQId=SYSPRM03&paramId=0001").contains("<th>Parameter id</th><th>Parameter text</th>"));
		} finally {
			System.clearProperty(SystemDProperty.I18FACTORY_MODE);
		}
	}

	private static ResultParamBean asyncBean(String cqId, String paramId) throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		params.put("CQId", cqId);
		params.put("paramId", paramId);
		// Records come back as fields joined by commas and records joined by semicolons; an
		// unknown id comes back as code SYCQ04 rather than as an exception.
		return new ResultProcess().processAsyncBean(params, new MockHttpServletRequest(), new MockHttpServletResponse());
	}

	@Test
	public void asynchronousResultBeansAndThePageOfTheirRecords() throws Exception {
		ResultParamBean sql = asyncBean("SYSPRM01", "0003");
		assertEquals("000000", sql.getResCd());
		assertEquals("0003,0001,Head office;0003,0002,North branch", sql.getRecordString());
		ResultParamBean call = asyncBean("SYSPRM04", "0003");
		assertEquals("0003,Corporations", call.getRecordString());
		assertEquals("SYCQ04", asyncBean("NOSUCH", "").getResCd());
		// Joins four records: two from the statement query, one from the call query and one built
		// here, whose text goes through Code.encode so its own comma, semicolon and percent sign
		// do not split it. All four appear decoded on the page.
		String page = get("/CommQueryResultServlet?CQId=SYSPRM04&pageCount=1&pageIndex=1&pageSize=2&recordString="
				+ URLEncoder.encode(sql.getRecordString() + ";" + call.getRecordString() + ";K9A2," + Code.encode("Fee 2% ; capped, branch 7"), "UTF-8"));
		assertEquals(4, rows(page));
		assertTrue(page.contains("<td>0003</td><td>0002</td><td>North branch</td>") && page.contains("<td>0003</td><td>Corporations</td>"));
		assertTrue(page.contains("<td>K9A2</td><td>Fee 2% ; capped, branch 7</td>"));
	}

	@Test
	public void fileReportOfBeansThroughTheQueryTemplate() throws Exception {
		List<Object> beans = new ArrayList<Object>();
		Map<String, String> bean = new HashMap<String, String>();
		bean.put("paramId", "0001");
		bean.put("paramDesc", "System switches");
		beans.add(bean);
		// Writes an HTML report of the given beans through the SYSPRM03 template and returns the
		// path of the written file.
		String path = FileReportResultHelper.genReport(beans, "SYSPRM03", "target/report/SYSPRM03.html");
		assertTrue(FileUtils.readFileToString(new File(path), "GBK").contains("<tr class=\"row\"><td>0001</td><td>System switches</td></tr>"));
	}
}
