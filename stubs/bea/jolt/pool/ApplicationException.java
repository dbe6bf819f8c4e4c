package bea.jolt.pool;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): a pooled service that failed its call (no service here raises it).
 */
public class ApplicationException extends RuntimeException {

	public ApplicationException(String message) {
		super(message);
	}
}
