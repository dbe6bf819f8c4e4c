package com.melvavio.report;

import static org.junit.Assert.assertEquals;

import java.io.ObjectInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The print servlet of web.xml: the rows of the sample report's data file, through HTTP.
 */
public class PrintServletTest {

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
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void printServletAnswersWithTheRowsOfTheReportDataFile() throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + "/PrintServlet?report_id=SysParamReport").openConnection();
		assertEquals("application/octet-stream;charset=utf-8", connection.getContentType().replace(" ", ""));
		List rows = (List) new ObjectInputStream(new GZIPInputStream(connection.getInputStream())).readObject();
		assertEquals(5, rows.size());
		assertEquals("{paramId=0003, magicId=0002, paramValue=North branch}", ((Map) rows.get(3)).toString());
		assertEquals(500, ((HttpURLConnection) new URL(base + "/PrintServlet?report_id=NoSuchReport").openConnection()).getResponseCode());
	}
}
