package bea.jolt.pool;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): a pooled call to a service that is not there.
 */
public class ServiceException extends bea.jolt.ServiceException {

	public ServiceException(String message) {
		super(message);
	}
}
