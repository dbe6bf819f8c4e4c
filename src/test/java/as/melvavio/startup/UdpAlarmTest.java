/*
 * Sends alarm records as one datagram to a Handler and checks that GetJKData.getRes returns them
 * filtered by device and transaction type. The Handler runs on a daemon thread at a free local
 * port. The datagram is resent until the last record can be read. Then one device and type are
 * queried with a fresh session, and the returned fields and the CountRec the session holds are
 * checked.
 */
package as.melvavio.startup;

import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * Alarm records sent as one datagram to the receiver the AS startup runs (NIOUdpServer.service runs a
 * Handler on the MONITOR_PORT port; here on a free local port), read back for one device and
 * transaction type in the time window.
 */
public class UdpAlarmTest {

	/**
	 * Builds one fixed-width record by right-padding each field to its width; the assertions
	 * expect the device at index 2, the message at 8 and the type at 10 of the returned array.
	 */
	private static String record(String device, String txnType) {
		return StringUtils.rightPad("M000000001", 10) + StringUtils.rightPad("ALARM", 6) + StringUtils.rightPad(device, 11)
				+ StringUtils.rightPad("D001", 11) + StringUtils.rightPad("CFG01", 11) + StringUtils.rightPad("DEV01", 11)
				+ StringUtils.rightPad("NO ANSWER RULE", 15) + StringUtils.rightPad("E0001", 8) + StringUtils.rightPad("host did not answer", 19)
				+ StringUtils.rightPad("120000", 12) + StringUtils.rightPad(txnType, 4) + "0 ";
	}

	private static MockHttpServletRequest monitorPage() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("CountRec", 0);
		request.getSession().setAttribute("endminutes", 0);
		request.getSession().setAttribute("listMinute", new ArrayList(Arrays.asList(0)));
		return request;
	}

	@Test
	public void datagramRecordsAreReturnedForTheirDeviceTypeAndTimeWindow() throws Exception {
		// Port 0 lets the system pick a free port; the probe is closed so the Handler can bind
		// that same number.
		DatagramSocket probe = new DatagramSocket(0);
		int port = probe.getLocalPort();
		probe.close();
		Thread receiver = new Thread(new Handler(port));
		receiver.setDaemon(true);
		receiver.start();

		long begin = System.currentTimeMillis();
		String payload = "001" + record("ATM0101", "0200") + record("ATM0101", "0210") + record("POS0202", "0200");
		// The datagram is the payload length as four digits, then the payload: three records, two
		// for ATM0101 with types 0200 and 0210 and one for POS0202.
		byte[] datagram = (String.format("%04d", payload.length()) + payload).getBytes("ISO-8859-1");
		DatagramSocket sender = new DatagramSocket();
		MockHttpServletRequest poll = monitorPage();
		// Polls up to 200 times at 25 ms for the POS0202 record, the last one sent. It resends
		// every twentieth round because UDP drops a datagram that arrives before the Handler has
		// bound its socket.
		for (int i = 0; i < 200 && GetJKData.getRes("POS0202", "", "", begin, System.currentTimeMillis(), poll).isEmpty(); i++) {
			if (i % 20 == 0) {
				sender.send(new DatagramPacket(datagram, datagram.length, InetAddress.getLoopbackAddress(), port));
			}
			Thread.sleep(25);
		}
		sender.close();

		// A fresh session keeps the poll loop's queries from affecting the CountRec checked below.
		MockHttpServletRequest request = monitorPage();
		List alarms = GetJKData.getRes("ATM0101", "", "0200", begin, System.currentTimeMillis(), request);
		// Only one of the two ATM0101 records has type 0200.
		assertEquals(1, alarms.size());
		String[] alarm = (String[]) alarms.get(0);
		assertEquals("ATM0101", alarm[2].trim());
		assertEquals("0200", alarm[10]);
		assertEquals("host did not answer", alarm[8].trim());
		assertEquals(1, request.getSession().getAttribute("CountRec"));
	}
}
