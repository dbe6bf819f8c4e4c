package bea.jolt;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): a failed transaction (no service here raises it).
 */
public class TransactionException extends JoltException {

	public TransactionException(String message) {
		super(message);
	}
}
