/*
 * Configures log4j from the application's log4j.xml with LogDir set to target/log and loads the
 * XML-DB. It then writes a head, an info line and a warn line to a transaction logger and checks
 * the file text. The file is polled because its content may land after genMsg returns.
 */
package com.melvavio.common.log;

import static org.junit.Assert.assertTrue;

import com.melvavio.common.Constants;
import com.melvavio.util.XmlDBUtil;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.xml.DOMConfigurator;
import org.junit.Test;

/**
 * A transaction's buffered lines (HtLog) written to its file, opened by the application's
 * getTxnLogger from the appenders of WEB-INF/log4j.xml.
 */
public class HtLogTest {

	@Test
	public void bufferedLinesLandInTheTransactionFileWithTheirTextsAndClassNames() throws Exception {
		Constants.rootPath = "src/main/webapp";
		XmlDBUtil.init(new String[] { "WEB-INF/xmldb/XmlDB.xml" });
		// LogDir is set before DOMConfigurator reads the file, so the appenders open their files
		// under target/log.
		System.setProperty("LogDir", "target/log");
		DOMConfigurator.configure("src/main/webapp/WEB-INF/log4j.xml");
		File file = new File("target/log/txn/T0001.log");
		// A file left from an earlier run is removed, so the checks read only this run's lines.
		file.delete();
		HtLog log = HtLogFactory.getLog(HtLogTest.class);
		log.setLog(as.melvavio.common.log.LoggerConstants.getTxnLogger("T0001"));
		int bufferLength = HtBaseLog.bufferLength;
		// A small buffer length is used for this run and restored in finally, so other tests see
		// the original value.
		HtBaseLog.bufferLength = 10;
		try {
			log.printHead("T0001");
			log.info("Basic.login", new String[] { "U01", "2024-05-31 10:00:00", "127.0.0.1" });
			log.warn("Basic.login", "Login", new String[] { "U02", "2024-05-31 10:05:00", "127.0.0.2" }, null, true);
			log.genMsg();
		} finally {
			HtBaseLog.bufferLength = bufferLength;
		}
		String text = "";
		// Polls up to 50 times at 100 ms until the end marker is in the file.
		for (int i = 0; i < 50 && !text.contains(HtBaseLog.log_end); i++) {
			Thread.sleep(100);
			text = file.exists() ? FileUtils.readFileToString(file, "UTF-8") : "";
		}
		// The info line carries the logging class name and the warn line the name passed to warn;
		// the three arguments fill the message in order.
		assertTrue(text, text.contains("[INFO] " + HtLogTest.class.getName() + " - User U01 signed in at 2024-05-31 10:00:00 from 127.0.0.1"));
		assertTrue(text, text.contains("[WARN] Login - User U02 signed in at 2024-05-31 10:05:00 from 127.0.0.2"));
		// The START header and the suspend-start marker both come before the first user line.
		assertTrue(text, text.contains("START [T0001]") && text.indexOf(HtBaseLog.log_suspend_start) < text.indexOf("User U01"));
	}
}
