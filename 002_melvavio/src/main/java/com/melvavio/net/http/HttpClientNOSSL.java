/*
 * Opens an HttpURLConnection for the given URL in the constructor and keeps it; a malformed URL or
 * an I/O error is thrown from the constructor.
 */
package com.melvavio.net.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP(S)连接；HTTPS的服务器证书和主机名按默认方式校验
 */
public class HttpClientNOSSL {

	private HttpURLConnection connection;

	public HttpClientNOSSL(String url) throws IOException {
		connection = (HttpURLConnection) new URL(url).openConnection();
	}
}
