package bea.jolt.pool;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): the session pools by name; poolmgr is set by the program's startup (see
 * bea.jolt.pool.servlet.ServletSessionPoolManager).
 */
public class SessionPoolManager {

	public static SessionPoolManager poolmgr;

	protected Map pools = new HashMap();

	public SessionPool getSessionPool(String poolName) {
		return (SessionPool) pools.get(poolName);
	}
}
