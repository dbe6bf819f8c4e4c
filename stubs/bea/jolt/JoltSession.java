package bea.jolt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): a session with the Jolt server at the APPADDRESS attribute. The server is this
 * machine: the program's startup (bea.jolt.pool.servlet.ServletSessionPoolManager) advertises
 * service names at an address, and each of those services answers with the buffer it was sent
 * (echo), application code 0. No other address has a server.
 */
public class JoltSession {

	/** address -> names of the services answered there */
	private static Map servers = new HashMap();

	private Set services;

	public JoltSession(JoltSessionAttributes attributes, String userName, String userRole,
			String userPassword, String appPassword) {
		services = getServices(attributes.getString("APPADDRESS"));
		if (services == null) {
			throw new SessionException("no Jolt server at " + attributes.getString("APPADDRESS"));
		}
	}

	public static synchronized void advertise(String address, String serviceName) {
		if (!servers.containsKey(address)) {
			servers.put(address, new HashSet());
		}
		((Set) servers.get(address)).add(serviceName);
	}

	/**
	 * @return the services answered at address, null when no server is there
	 */
	public static synchronized Set getServices(String address) {
		return (Set) servers.get(address);
	}

	public void endSession() {
		services = null;
	}

	/**
	 * Runs the service: it answers with a copy of what it was sent.
	 */
	Map call(String serviceName, Map input) {
		if (services == null) {
			throw new SessionException("session ended");
		}
		if (!services.contains(serviceName)) {
			throw new ServiceException("no service " + serviceName);
		}
		return new HashMap(input);
	}
}
