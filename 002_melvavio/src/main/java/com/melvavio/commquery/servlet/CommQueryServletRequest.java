/*
 * In-memory ServletRequest used to run queries without a real page request. Parameters and
 * attributes live in two HashMaps, and the session id, context path and optional session are set
 * by whoever creates it. getParameter returns the stored value's toString, and getParameterValues
 * wraps that single value in a one-element array. Methods about the connection, body and server
 * give fixed results such as null, 0 or -1, an empty reader and the JVM default locale.
 */
package com.melvavio.commquery.servlet;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 查询用的Request数据对象：参数为DataBus中的值和页面参数（名 -> 一个值），
 * 带会话（若由页面请求生成）。
 */
public class CommQueryServletRequest implements ServletRequest {

	/**
	 * Values may be any object put in through setParamters, and the readers convert them with
	 * toString.
	 */
	private Map parameters = new HashMap();

	private Map attributes = new HashMap();

	private String sessionId;

	private String contextPath;

	private HttpSession session;

	private String characterEncoding;

	public CommQueryServletRequest() {
	}

	public CommQueryServletRequest(String sessionId, String contextPath) {
		this.sessionId = sessionId;
		this.contextPath = contextPath;
	}

	public void setParameter(String name, String value) {
		parameters.put(name, value);
	}

	public void setParamters(Map params) {
		// Copies all entries into the existing map, overwriting equal names; values are stored as
		// given, so a String array stays an array.
		parameters.putAll(params);
	}

	/**
	 * 页面请求的会话，没有页面请求时为null
	 */
	public HttpSession getSession() {
		return session;
	}

	public void setSession(HttpSession session) {
		this.session = session;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getContextPath() {
		return contextPath;
	}

	public String getParameter(String name) {
		Object value = parameters.get(name);
		return value == null ? null : value.toString();
	}

	/**
	 * 参数本身（可修改），值为String
	 */
	public Map getParameterMap() {
		// Returned as the live map, so callers such as BaseCallGetterProcess read and change the
		// same parameters.
		return parameters;
	}

	public Enumeration getParameterNames() {
		return Collections.enumeration(parameters.keySet());
	}

	public String[] getParameterValues(String name) {
		String value = getParameter(name);
		// Returns null for a missing name, otherwise a one-element array holding getParameter's
		// string.
		return value == null ? null : new String[] { value };
	}

	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	public Enumeration getAttributeNames() {
		return Collections.enumeration(attributes.keySet());
	}

	public void setAttribute(String name, Object o) {
		attributes.put(name, o);
	}

	public void removeAttribute(String name) {
		attributes.remove(name);
	}

	public String getCharacterEncoding() {
		return characterEncoding;
	}

	public void setCharacterEncoding(String env) {
		this.characterEncoding = env;
	}

	public int getContentLength() {
		// -1 tells callers the body length is unknown.
		return -1;
	}

	public String getContentType() {
		return null;
	}

	public ServletInputStream getInputStream() {
		return null;
	}

	public BufferedReader getReader() {
		// Returns a new empty reader on each call, so reading the body reaches end of input at
		// once.
		return new BufferedReader(new StringReader(""));
	}

	public String getProtocol() {
		return null;
	}

	public String getScheme() {
		return null;
	}

	public String getServerName() {
		return null;
	}

	public int getServerPort() {
		return 0;
	}

	public String getRemoteAddr() {
		return null;
	}

	public String getRemoteHost() {
		return null;
	}

	public int getRemotePort() {
		return 0;
	}

	public String getLocalName() {
		return null;
	}

	public String getLocalAddr() {
		return null;
	}

	public int getLocalPort() {
		return 0;
	}

	public Locale getLocale() {
		// The default locale of the JVM, since there is no client to ask.
		return Locale.getDefault();
	}

	public Enumeration getLocales() {
		return Collections.enumeration(Collections.singletonList(Locale.getDefault()));
	}

	public boolean isSecure() {
		return false;
	}

	public RequestDispatcher getRequestDispatcher(String path) {
		return null;
	}

	public String getRealPath(String path) {
		return null;
	}
}
