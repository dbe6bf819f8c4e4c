/*
 * Builds a TITA request from a map with the HOST TITALABEL template, sends it over a socket to a
 * TcpHostPeer running in this JVM, and parses the reply char array into a TotaMessage with
 * TOTALABEL. Other tests skip the socket and pass hand-built reply strings straight to
 * buildTotaMessage. startUp must run before any test: it sets the root path, loads the templates,
 * and starts the peer on a daemon thread, keeping the port the peer reports. call() does the whole
 * exchange in order: build, choose the command for the message, send, receive, close, parse.
 */
package com.melvavio.net.callserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvavio.common.Constants;
import com.melvavio.common.DataFormat;
import com.melvavio.exception.MelvavioException;
import com.melvavio.net.message.TCPMessageUtil;
import com.melvavio.net.message.base.CommonMessageCommand;
import com.melvavio.net.message.bean.LabelMessageTemplate;
import com.melvavio.net.message.bean.TitaMessage;
import com.melvavio.net.message.bean.TotaMessage;
import com.melvavio.net.socket.process.HostServer;
import com.melvavio.net.socket.process.MessageCommandFactory;

import host.TcpHostPeer;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Message HOST/0001 of WEB-INF/tcp sent to the stand-in host peer and its reply parsed; the reply
 * field rules.
 */
public class TCPMessageBuilderTest {

	private static int port;

	private static TCPMessageBuilder builder = new TCPMessageBuilder();

	@BeforeClass
	public static void startUp() throws Exception {
		Constants.rootPath = "src/main/webapp";
		TCPMessageUtil.init("src/main/webapp/WEB-INF/tcp");
		TcpHostPeer peer = new TcpHostPeer(0, new String[] { "0001" });
		port = peer.getPort();
		Thread thread = new Thread(peer);
		// A daemon thread does not keep the JVM alive once the tests end.
		thread.setDaemon(true);
		thread.start();
	}

	private static LabelMessageTemplate label(String id) {
		// The cast throws ClassCastException if the template stored under this id is of another
		// kind.
		return (LabelMessageTemplate) TCPMessageUtil.getMessage("HOST", id);
	}

	private static TotaMessage call(String txnCode) throws Exception {
		Map request = new HashMap();
		request.put("TxnCode", txnCode);
		request.put("AcctNo", "6222000011112222");
		// Sent as "1230"; roundTripThroughTheHost expects it back as "12.30", so the amount
		// carries two implied decimals.
		request.put("TxnAmt", "1230");
		TitaMessage tita = builder.buildTitaMessage(label("TITALABEL"), "0001", request);
		HostServer hs = new HostServer("localhost", String.valueOf(port), 5000);
		CommonMessageCommand command = MessageCommandFactory.getCommand(tita);
		command.sendMessage(hs.getOutputStream(), tita);
		char[] reply = command.receiveMessage(hs.getInputStreamReader());
		// The reply is already held in a char array, so the connection is closed before parsing.
		hs.closeServer();
		return builder.buildTotaMessage(label("TOTALABEL"), "0001", reply);
	}

	@Test
	public void roundTripThroughTheHost() throws Exception {
		TotaMessage tota = call("0001");
		assertTrue(tota.isSuccess());
		assertEquals("6222000011112222", tota.getFieldValue("AcctNo").trim());
		assertEquals("12.30", tota.getFieldValue("TxnAmt"));
	}

	@Test
	public void failureCodeGivesTheErrorMessage() throws Exception {
		// The peer answers transaction code 9999 with response code 999999 and an error text
		// instead of echoing the fields.
		TotaMessage tota = call("9999");
		assertFalse(tota.isSuccess());
		assertEquals("999999", tota.getFieldValue("RspCode"));
		assertEquals("UNKNOWN TRANSACTION CODE", tota.getErrorMessage().trim());
	}

	private static String reply(String name, String amount, String fee) {
		// Fixed-width reply: 10 leading characters, then 30 blanks, then "6222" padded with spaces
		// to 19, then the name padded to 20, then amount and fee exactly as given. With two
		// 12-digit amounts the reply is 10+30+19+20+12+12 = 103 characters.
		return "0001000000" + DataFormat.fillString("", ' ', 30, true) + DataFormat.fillString("6222", ' ', 19, true)
				+ DataFormat.fillString(name, ' ', 20, true) + amount + fee;
	}

	@Test
	public void replyFieldRules() throws Exception {
		TotaMessage tota = builder.buildTotaMessage(label("TOTALABEL"), "0001",
				reply("\u5f20\u4e09", "000000012345", "000000000150").toCharArray());
		assertEquals("\u5f20\u4e09", tota.getFieldValue("AcctName").trim());
		// "000000012345" becomes "123.45": leading zeros are dropped and two decimals are implied.
		assertEquals("123.45", tota.getFieldValue("TxnAmt"));
		// "000000000150" becomes "1.5", so Fee drops trailing zeros where TxnAmt keeps them.
		assertEquals("1.5", tota.getFieldValue("Fee"));
		try {
			// A non-digit inside the amount makes parsing throw, and the message quotes the bad
			// field text.
			builder.buildTotaMessage(label("TOTALABEL"), "0001", reply("LI SI", "0000000001x5", "000000000150").toCharArray());
			fail();
		} catch (MelvavioException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("0000000001x5") > 0);
		}
		try {
			// A 9-digit fee makes the reply 10+30+19+20+12+9 = 100 characters, three short, so the
			// exception message ends with the received length ":100".
			builder.buildTotaMessage(label("TOTALABEL"), "0001", reply("LI SI", "000000012345", "000000001").toCharArray());
			fail();
		} catch (MelvavioException e) {
			assertTrue(e.getMessage(), e.getMessage().endsWith(":100"));
		}
	}

	@Test
	public void amountsOfTenMillionAndMoreAreExact() throws Exception {
		TotaMessage tota = builder.buildTotaMessage(label("TOTALABEL"), "0001",
				reply("LI SI", "000123456789", "000000000150").toCharArray());
		// "000123456789" must come back as exactly "1234567.89", with all nine digits kept.
		assertEquals("1234567.89", tota.getFieldValue("TxnAmt"));
	}
}
