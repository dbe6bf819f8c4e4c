package bea.jolt.pool;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): the reply of a pooled call and the application code of the service.
 */
public class Result extends DataSet {

	private static final long serialVersionUID = 1L;

	public int getApplicationCode() {
		return 0;
	}
}
