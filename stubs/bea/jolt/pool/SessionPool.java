package bea.jolt.pool;

import bea.jolt.JoltSession;
import bea.jolt.Transaction;

import java.util.Set;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): a pool of sessions with the Jolt server at one address. The services answered
 * there (see bea.jolt.JoltSession) return what they were sent, application code 0.
 */
public class SessionPool {

	private String address;

	public SessionPool(String address) {
		this.address = address;
	}

	public Result call(String serviceName, DataSet input, Transaction transaction) {
		Set services = JoltSession.getServices(address);
		if (services == null) {
			throw new SessionPoolException("no Jolt server at " + address);
		}
		if (!services.contains(serviceName)) {
			throw new ServiceException("no service " + serviceName);
		}
		Result result = new Result();
		result.putAll(input);
		return result;
	}
}
