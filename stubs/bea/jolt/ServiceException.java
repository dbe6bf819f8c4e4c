package bea.jolt;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): a service that cannot be reached or called.
 */
public class ServiceException extends JoltException {

	public ServiceException(String message) {
		super(message);
	}
}
