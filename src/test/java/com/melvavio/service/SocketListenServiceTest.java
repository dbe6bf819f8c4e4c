package com.melvavio.service;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;

import org.junit.Test;

/**
 * Example of the listen service: the subclass a user of the framework writes (4-digit length
 * header; the reply is the request text in upper case, framed the same way), listening on a free
 * local port and answering one request.
 */
public class SocketListenServiceTest {

	static class UpperCaseService extends SocketListenServiceComponent {

		private static final long serialVersionUID = 1L;

		protected Object getInput(String data) {
			return data;
		}

		protected Object service(Object input) {
			return ((String) input).toUpperCase();
		}

		protected byte[] getOutput(Object output) {
			return (String.format("%04d", ((String) output).length()) + output).getBytes();
		}

		protected int getMsgLength(ByteBuffer lengthbuffer) {
			return Integer.parseInt(new String(lengthbuffer.array()));
		}
	}

	@Test(timeout = 10000)
	public void answersOneRequest() throws Exception {
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		final UpperCaseService service = new UpperCaseService();
		service.setId("UpperCase");
		service.setPort(port);
		service.setMsgLength(4);
		service.listen();
		Thread thread = new Thread() {
			public void run() {
				service.Process();
			}
		};
		thread.setDaemon(true);
		thread.start();

		Socket socket = new Socket("localhost", port);
		socket.getOutputStream().write("0005hello".getBytes());
		InputStream in = socket.getInputStream();
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		for (int b = in.read(); b >= 0; b = in.read()) {
			reply.write(b);
		}
		socket.close();
		assertEquals("0005HELLO", reply.toString());
	}
}
