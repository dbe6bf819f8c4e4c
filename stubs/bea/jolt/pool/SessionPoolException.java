package bea.jolt.pool;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): a pool whose server is not there.
 */
public class SessionPoolException extends bea.jolt.JoltException {

	public SessionPoolException(String message) {
		super(message);
	}
}
