package host;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the host that HostServer and TCPMessageCommand talk to (another program that
 * cannot be had here). It listens on this machine and answers each request of the entity HOST
 * (WEB-INF/tcp): a 4-digit byte length, then the message. The reply is framed the same way and is
 * the request with the response code and message of the common header (bytes 4-10 and 10-40)
 * filled in: 000000 for a transaction code (bytes 0-4) it was started with, else 999999 and
 * "UNKNOWN TRANSACTION CODE". One request per connection.
 *
 * Start: mvn -B -o -q compile && java -cp target/classes host.TcpHostPeer port txnCode... (e.g.
 * 9100 0001)
 */
public class TcpHostPeer implements Runnable {

	private ServerSocket server;

	private Set txnCodes;

	public TcpHostPeer(int port, String[] txnCodes) throws IOException {
		server = new ServerSocket(port);
		this.txnCodes = new HashSet(Arrays.asList(txnCodes));
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void run() {
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				try {
					answer(socket);
				} finally {
					socket.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void answer(Socket socket) throws IOException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		byte[] length = new byte[4];
		in.readFully(length);
		byte[] message = new byte[Integer.parseInt(new String(length, "ISO-8859-1"))];
		in.readFully(message);
		String header = txnCodes.contains(new String(message, 0, 4, "ISO-8859-1"))
				? String.format("000000%-30s", "") : String.format("999999%-30s", "UNKNOWN TRANSACTION CODE");
		System.arraycopy(header.getBytes("ISO-8859-1"), 0, message, 4, header.length());
		OutputStream out = socket.getOutputStream();
		out.write(length);
		out.write(message);
		out.flush();
	}

	public static void main(String[] args) throws IOException {
		new TcpHostPeer(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length)).run();
	}
}
