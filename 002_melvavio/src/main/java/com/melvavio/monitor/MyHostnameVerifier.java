/*
 * Prints the requested host next to the session's peer host, then returns whatever the platform's
 * default HttpsURLConnection host name verifier decides.
 */
package com.melvavio.monitor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class MyHostnameVerifier implements HostnameVerifier {
	@Override
	public boolean verify(String hostname, SSLSession session) {
		System.out.println("Warning: URL Host: " + hostname + " vs. "
				+ session.getPeerHost());
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
