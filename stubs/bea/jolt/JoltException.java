package bea.jolt;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): base of its unchecked exceptions.
 */
public class JoltException extends RuntimeException {

	public JoltException(String message) {
		super(message);
	}
}
