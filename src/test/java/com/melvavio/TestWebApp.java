package com.melvavio;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web application on an embedded Jetty, started as the host does, once in a test JVM.
 */
public class TestWebApp {

	private static WebAppContext webapp;

	private static String base;

	/** Starts the application on a free local port the first time; returns its base URL. */
	public static synchronized String start() throws Exception {
		if (base == null) {
			Server server = new Server();
			ServerConnector connector = new ServerConnector(server);
			connector.setHost("127.0.0.1");
			server.addConnector(connector);
			webapp = new WebAppContext("src/main/webapp", "/");
			webapp.setParentLoaderPriority(true);
			webapp.setThrowUnavailableOnStartupException(true);
			server.setHandler(webapp);
			server.start();
			base = "http://127.0.0.1:" + connector.getLocalPort();
		}
		return base;
	}

	public static WebAppContext getWebApp() {
		return webapp;
	}
}
