package bea.jolt;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): a session that cannot be opened or used.
 */
public class SessionException extends JoltException {

	public SessionException(String message) {
		super(message);
	}
}
