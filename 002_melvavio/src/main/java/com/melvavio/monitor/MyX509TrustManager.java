/*
 * Sends every client and server certificate check, and the accepted-issuer list, straight to the
 * JVM's default X509 trust manager, so it accepts exactly what the platform default accepts.
 */
package com.melvavio.monitor;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Leaves the decision to the default trust manager.
 */
class MyX509TrustManager implements X509TrustManager {
	private final X509TrustManager defaultTrustManager;

	MyX509TrustManager() throws GeneralSecurityException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory load the JVM's default trust store.
		factory.init((KeyStore) null);
		// The cast expects the first manager returned to be an X509TrustManager; otherwise the
		// constructor throws ClassCastException.
		defaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultTrustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		defaultTrustManager.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return defaultTrustManager.getAcceptedIssuers();
	}
}
