package bea.jolt.pool.servlet;

import bea.jolt.JoltSession;
import bea.jolt.pool.SessionPoolManager;

import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): the pool manager of a web application, made by the program's startup (bean in
 * WEB-INF/applicationContext-service.xml, init). The Jolt server is this machine: init serves
 * the listed services at the address of COM.MELVAVIO.JOLT_ADDRESS (set to the address property
 * when unset; the direct path of the comm components), opens the listed pools there and becomes
 * SessionPoolManager.poolmgr.
 */
public class ServletSessionPoolManager extends SessionPoolManager {

	private String address;

	private List poolNames;

	private List services;

	public void setAddress(String address) {
		this.address = address;
	}

	public void setPoolNames(List poolNames) {
		this.poolNames = poolNames;
	}

	public void setServices(List services) {
		this.services = services;
	}

	public void init() {
		if (System.getProperty("COM.MELVAVIO.JOLT_ADDRESS") == null) {
			System.setProperty("COM.MELVAVIO.JOLT_ADDRESS", address);
		}
		String at = System.getProperty("COM.MELVAVIO.JOLT_ADDRESS");
		for (Iterator i = services.iterator(); i.hasNext();) {
			JoltSession.advertise(at, (String) i.next());
		}
		for (Iterator i = poolNames.iterator(); i.hasNext();) {
			pools.put(i.next(), new ServletSessionPool(at));
		}
		poolmgr = this;
	}
}
