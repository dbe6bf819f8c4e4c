/*
 * Receive loop for monitor alarms. It binds a UDP socket on the given port and, without end, reads
 * each datagram, takes its 4-digit length prefix and hands that many following characters to
 * GetJKData.check. A packet that fails to parse is logged and the loop carries on.
 */
package as.melvavio.startup;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import org.apache.log4j.Logger;

class Handler implements Runnable {
	protected static Logger MoniLogger = Logger.getLogger("MonitorLog");
	int serverPort = 0;
	public Handler(int port) {
		this.serverPort = port;

	}
	public void run() {// 读入通道
		DatagramPacket pack = null;
		DatagramSocket mail = null;
		long sum = 0;
		// Datagrams longer than 8192 bytes are cut down to the buffer size.
		byte[] b = new byte[8192];
		try {
			pack = new DatagramPacket(b, b.length);
			mail = new DatagramSocket(serverPort);
		} catch (Exception e) {
			// without a socket the receive loop could only spin
			MoniLogger.error("Failed to open UDP socket on port " + serverPort, e);
			return;
		}
		while (true) {
			try {
				sum = sum + 1;
				mail.receive(pack);
				// Bytes are decoded with the platform default charset.
				String message = new String(pack.getData(), 0, pack.getLength());
				// A non-numeric prefix, or a length beyond the message, throws and is logged; for
				// example, prefix 0250 passes characters 4 to 253.
				int len = Integer.parseInt(message.substring(0, 4));
				if (len != 0) {
					String info = message.substring(4, len + 4);
					GetJKData.check(info);
				}
			} catch (Exception e) {
				MoniLogger.error("Failed to process monitor packet", e);
			}

		}
	}
}
