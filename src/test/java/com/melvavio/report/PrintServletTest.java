/*
 * Starts the shared test web app and requests /PrintServlet for SysParamReport. The response body
 * is a gzipped Java-serialized List holding one Map per row of the report's data file. An unknown
 * report_id gets HTTP 500.
 */
package com.melvavio.report;

import static org.junit.Assert.assertEquals;

import com.melvavio.TestWebApp;

import java.io.ObjectInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The print servlet of web.xml: the rows of the sample report's data file, through HTTP.
 */
public class PrintServletTest {

	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		base = TestWebApp.start();
	}

	@Test
	public void printServletAnswersWithTheRowsOfTheReportDataFile() throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + "/PrintServlet?report_id=SysParamReport").openConnection();
		// Spaces are removed so that "application/octet-stream; charset=utf-8" also matches.
		assertEquals("application/octet-stream;charset=utf-8", connection.getContentType().replace(" ", ""));
		List rows = (List) new ObjectInputStream(new GZIPInputStream(connection.getInputStream())).readObject();
		assertEquals(5, rows.size());
		// Row index 3 is the fourth row of five, and the map prints its keys as paramId, magicId,
		// paramValue.
		assertEquals("{paramId=0003, magicId=0002, paramValue=North branch}", ((Map) rows.get(3)).toString());
		assertEquals(500, ((HttpURLConnection) new URL(base + "/PrintServlet?report_id=NoSuchReport").openConnection()).getResponseCode());
	}
}
