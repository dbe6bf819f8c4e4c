/*
 * Loads XmlDB, the TCP message templates and the service Spring context once, then runs S0001 the
 * way callers do. The steps are: construct ServiceProcess with the request map and optionally a
 * logger, call process() for the response code, read getIn/getOut as MapBuffers, then call
 * destruct(). Tests cover the parsed reply, buffers reset between pooled runs, reversal order when
 * a phase fails, the per-service log file, the non-production path, and the error codes of
 * ServiceProcess and the Jolt clients. startUp must complete before any ServiceProcess is built.
 */
package com.melvavio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvavio.common.Constants;
import com.melvavio.common.SystemDProperty;
import com.melvavio.exception.AppException;
import com.melvavio.net.jolt.process.JoltClientNoPool;
import com.melvavio.net.jolt.process.JoltClientPool;
import com.melvavio.net.message.TCPMessageUtil;
import com.melvavio.service.message.MapBuffer;
import com.melvavio.util.ContextUtil;
import com.melvavio.util.XmlDBUtil;

import java.io.File;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.apache.log4j.xml.DOMConfigurator;
import org.apache.commons.io.FileUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * The sample service S0001 of WEB-INF/applicationContext-service.xml, run as its callers do, through
 * the Jolt stand-in: phase 0 FML, phase 1 CARRAY (message HOST/0001); the error codes of the
 * service pool and the Jolt clients.
 */
public class ServiceProcessTest {

	@BeforeClass
	public static void startUp() throws Exception {
		Constants.rootPath = "src/main/webapp";
		XmlDBUtil.init(new String[] { "WEB-INF/xmldb/XmlDB.xml" });
		TCPMessageUtil.init("src/main/webapp/WEB-INF/tcp");
		ContextUtil.setContext(new FileSystemXmlApplicationContext("src/main/webapp/WEB-INF/applicationContext-service.xml"));
	}

	private static Map request(String amount) {
		Map request = new HashMap();
		request.put("AcctNo", "6222000011112222");
		request.put("AcctName", "ZHANG SAN");
		request.put("TxnAmt", amount);
		// Amounts are in minor units: Fee "150" comes back as "1.50" and TxnAmt "1230" as "12.30".
		request.put("Fee", "150");
		return request;
	}

	@Test
	public void goodRequestReturnsTheParsedCarrayReply() throws Exception {
		ServiceProcess process = new ServiceProcess("S0001", request("1230"));
		// process() returns the response code, and "000000" is success.
		assertEquals("000000", process.process());
		Map out = ((MapBuffer) process.getOut()).getParamMap();
		assertEquals("0001", out.get("TxnCode"));
		assertEquals("000000", out.get("RspCode"));
		assertEquals("6222000011112222", out.get("AcctNo"));
		assertEquals("ZHANG SAN", out.get("AcctName"));
		assertEquals("12.30", out.get("TxnAmt"));
		assertEquals("1.50", out.get("Fee"));
		// destruct() is called after every run. The next test depends on a destructed process
		// leaving no values behind for the next ServiceProcess.
		process.destruct();
	}

	@Test
	public void eachPooledRunStartsFromTheConfiguredBuffers() throws Exception {
		// This first run sets TxnCode 0009 plus name and fee. Its result is ignored; it only puts
		// values into the buffers.
		Map first = request("20");
		first.put("TxnCode", "0009");
		ServiceProcess process = new ServiceProcess("S0001", first);
		process.process();
		process.destruct();
		Map second = new HashMap();
		second.put("AcctNo", "6222000033334444");
		second.put("TxnAmt", "100");
		process = new ServiceProcess("S0001", second);
		assertEquals("000000", process.process());
		Map in = ((MapBuffer) process.getIn()).getParamMap();
		Map out = ((MapBuffer) process.getOut()).getParamMap();
		process.destruct();
		// Fields the second request did not send read as "" in the input buffer, not as the 0009,
		// ZHANG SAN and 150 from the first run.
		assertEquals("", in.get("TxnCode"));
		assertEquals("", in.get("AcctName"));
		assertEquals("", in.get("Fee"));
		assertEquals("", out.get("AcctName"));
		// With no fee sent, the output fee is the formatted zero "0.00".
		assertEquals("0.00", out.get("Fee"));
	}

	@Test
	public void failingPhaseReturnsItsCodeAfterReversingEarlierPhases() throws Exception {
		StringWriter log = new StringWriter();
		Logger logger = Logger.getLogger("ServiceProcessTest");
		logger.setLevel(Level.INFO);
		// The %m%n layout keeps only the message text, so the indexOf checks below search plain
		// log lines.
		logger.addAppender(new WriterAppender(new PatternLayout("%m%n"), log));
		// "12a" is not a number, so phase 1 (CARRAY) fails and process() returns CMTM02.
		ServiceProcess process = new ServiceProcess("S0001", request("12a"), logger);
		assertEquals("CMTM02", process.process());
		process.destruct();
		String text = log.toString();
		// The order proves reversal runs backwards: after "CarrayEcho Phase:1" fails, "BlankComm
		// Phase:1" appears before "BlankComm Phase:0".
		int failed = text.indexOf("CarrayEcho Phase:1");
		assertTrue(text, failed > 0);
		assertTrue(text, text.indexOf("BlankComm Phase:1", failed) > failed);
		assertTrue(text, text.indexOf("BlankComm Phase:0", failed) > text.indexOf("BlankComm Phase:1", failed));
	}

	@Test
	public void serviceLinesLandInItsTransactionLog() throws Exception {
		// LogDir is set before log4j.xml is loaded, so the appenders it configures write under
		// target/log, where S0001.log is read below.
		System.setProperty("LogDir", "target/log");
		DOMConfigurator.configure("src/main/webapp/WEB-INF/log4j.xml");
		File file = new File("target/log/txn/S0001.log");
		// Deleted first so the read sees only this run's lines. delete() simply returns false if
		// the file is absent.
		file.delete();
		ServiceProcess process = new ServiceProcess("S0001", request("100"));
		assertEquals("000000", process.process());
		process.destruct();
		String text = FileUtils.readFileToString(file, "UTF-8");
		assertTrue(text, text.contains("Service Component:S0001 Begin") && text.contains("Comm Component:CarrayEcho Phase:1 End"));
	}

	@Test
	public void directPathWhenNotInProductionMode() throws Exception {
		// Cleared in finally so later tests see the property unset again even if an assert fails.
		// Amount "5" comes back as "0.05".
		System.setProperty(SystemDProperty.PRODUCTION_MODE, "false");
		try {
			ServiceProcess process = new ServiceProcess("S0001", request("5"));
			assertEquals("000000", process.process());
			assertEquals("0.05", ((MapBuffer) process.getOut()).getParam("TxnAmt"));
			process.destruct();
		} finally {
			System.clearProperty(SystemDProperty.PRODUCTION_MODE);
		}
	}

	@Test
	public void errorCodes() throws Exception {
		try {
			// An unknown service id fails in the constructor with SY9999, before process() is
			// reached.
			new ServiceProcess("S9999", request("1"));
			fail();
		} catch (AppException e) {
			assertEquals("SY9999", e.getErrCd());
		}
		try {
			// Error codes by step: an unknown pool gives SYJS12; a known pool with an unknown
			// service gives SYJS14; getResSet with a null argument gives SYJS17.
			new JoltClientPool("NOPOOL", "ECHO").call();
			fail();
		} catch (AppException e) {
			assertEquals("SYJS12", e.getErrCd());
		}
		try {
			new JoltClientPool("HOSTPOOL", "NOSERVICE").call();
			fail();
		} catch (AppException e) {
			assertEquals("SYJS14", e.getErrCd());
		}
		try {
			new JoltClientPool("HOSTPOOL", "ECHO").getResSet("CARRAY", null);
			fail();
		} catch (AppException e) {
			assertEquals("SYJS17", e.getErrCd());
		}
		try {
			// An address that cannot be reached fails already in beginTranscation, with SYJS03.
			new JoltClientNoPool("//nowhere:7001", "ECHO", 300, null, null, null, null).beginTranscation();
			fail();
		} catch (AppException e) {
			assertEquals("SYJS03", e.getErrCd());
		}
		// The address comes from the JOLT_ADDRESS system property, so the connection succeeds and
		// only call() fails on the unknown service, with SYJS05.
		JoltClientNoPool direct = new JoltClientNoPool(System.getProperty(SystemDProperty.JOLT_ADDRESS), "NOSERVICE", 300, null, null, null, null);
		direct.beginTranscation();
		try {
			direct.call();
			fail();
		} catch (AppException e) {
			assertEquals("SYJS05", e.getErrCd());
		}
	}
}
