/*
 * Registers two monitored items with MonitorFactory, starts it on a daemon thread and polls until
 * the failing item's fault provider has run. The passing item checks a local HTTP server and the
 * failing one a port that refuses connections, and each item has its own counting warning and
 * fault providers. The factory and the server are stopped in finally even when an assertion fails.
 * A separate test passes a self-signed certificate to MyX509TrustManager and expects a
 * CertificateException.
 */
package com.melvavio.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.melvavio.monitor.base._FaultProvider;
import com.melvavio.monitor.base._WarningProvider;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Two blocked items run by MonitorFactory as MonitorTest registers them: an HTTP item on a local
 * server passes quietly, a network item on a closed port warns and, past maxFault, runs the fault
 * provider. The package's trust manager refuses a certificate the machine does not trust.
 */
public class MonitorFactoryTest {
	static class Warnings extends _WarningProvider {
		/**
		 * Atomic because process runs on the factory's threads while the test thread reads the
		 * count.
		 */
		AtomicInteger count = new AtomicInteger();
		Warnings() { super("warnings"); }
		public void process() { count.incrementAndGet(); }
	}
	static class Faults extends _FaultProvider {
		AtomicInteger count = new AtomicInteger();
		Faults() { super("faults"); }
		public void process() { count.incrementAndGet(); }
	}

	@Test
	public void passingItemIsQuietFailingItemReachesFaultProvider() throws Exception {
		final AtomicInteger hits = new AtomicInteger();
		// Port 0 lets the system pick a free port, which is read back from getAddress.
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws java.io.IOException {
				hits.incrementAndGet();
				// A length of -1 sends the 200 with no body.
				ex.sendResponseHeaders(200, -1);
				ex.close();
			}
		});
		http.start();
		// Opened and closed at once so the port is free and connections to it are refused.
		ServerSocket closed = new ServerSocket(0);
		int closedPort = closed.getLocalPort();
		closed.close();

		Warnings okWarn = new Warnings(), badWarn = new Warnings();
		Faults okFault = new Faults(), badFault = new Faults();
		MonitorFactory.addMonitor(new AppResourceMonitorItem(1, 100L, "http", true, okWarn, okFault,
				"http://127.0.0.1:" + http.getAddress().getPort() + "/", 5, 5));
		MonitorFactory.addMonitor(new NetworkMonitorItem(1, 100L, "network", true, badWarn, badFault,
				"127.0.0.1", new Integer(closedPort), 2000));
		// start runs on its own thread so the test thread can poll; it is a daemon so a
		// still-running factory does not keep the JVM alive.
		Thread factory = new Thread(new Runnable() {
			public void run() {
				try { MonitorFactory.start(); } catch (Exception e) { e.printStackTrace(); }
			}
		});
		factory.setDaemon(true);
		factory.start();
		try {
			// Waits at most 100 rounds of 100 ms, leaving early once the fault provider has run.
			for (int i = 0; i < 100 && badFault.count.get() == 0; i++) Thread.sleep(100);
			assertEquals(1, badWarn.count.get());
			assertEquals(1, badFault.count.get());
			// At least two hits show the HTTP item was checked more than once without any warning
			// or fault.
			assertTrue(hits.get() >= 2);
			assertEquals(0, okWarn.count.get() + okFault.count.get());
		} finally {
			MonitorFactory.stop();
			http.stop(0);
		}
	}

	/** a self-signed certificate for localhost, as a server the machine does not trust presents */
	private static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
			+ "MIIBfzCCASWgAwIBAgIUIwzXQ9wifVOQIif/CdwOkToaPbowCgYIKoZIzj0EAwIw\n"
			+ "FDESMBAGA1UEAwwJbG9jYWxob3N0MCAXDTI2MTIxODA5NDgxMVoYDzIxMjYxMTI0\n"
			+ "MDk0ODExWjAUMRIwEAYDVQQDDAlsb2NhbGhvc3QwWTATBgcqhkjOPQIBBggqhkjO\n"
			+ "PQMBBwNCAASC8PYxi7ar6X3bRq5vvwV5dRwyDig/P9pyRdT7f3jRgGnqVt3GZhzC\n"
			+ "7TJcGoHvTIb1SJi5OOf0jNtTLc6OBaEUo1MwUTAdBgNVHQ4EFgQUed4bRO/wvD4y\n"
			+ "+AGZXcpY7oeIQtAwHwYDVR0jBBgwFoAUed4bRO/wvD4y+AGZXcpY7oeIQtAwDwYD\n"
			+ "VR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiBtRgIC5+Uewh6Fpcemkr4L\n"
			+ "SuRs3TKG6tJ7UP0tCbVFfQIhAOEDMSdoIXiRriDWMqwTu7yCFkrPJgBk/eTHQ53Z\n"
			+ "Ze70\n"
			+ "-----END CERTIFICATE-----\n";

	@Test(expected = CertificateException.class)
	public void trustManagerRefusesAnUntrustedServerCertificate() throws Exception {
		X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes("US-ASCII")));
		// The chain holds only the self-signed certificate, which the machine does not trust.
		new MyX509TrustManager().checkServerTrusted(new X509Certificate[] { certificate }, "ECDHE_ECDSA");
	}
}
