package bea.jolt.pool.servlet;

import bea.jolt.pool.SessionPool;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): the session pool of a web application.
 */
public class ServletSessionPool extends SessionPool {

	public ServletSessionPool(String address) {
		super(address);
	}
}
