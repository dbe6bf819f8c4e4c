package bea.jolt.pool;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): named values sent to or returned by a pooled call; a field with several
 * occurrences keeps them in a Vector.
 */
public class DataSet extends Hashtable {

	private static final long serialVersionUID = 1L;

	public void setValue(String name, Object value) {
		put(name, value);
	}

	public void setValue(String name, int index, Object value) {
		Vector values = get(name) instanceof Vector ? (Vector) get(name) : new Vector();
		if (values.size() <= index) {
			values.setSize(index + 1);
		}
		values.set(index, value);
		put(name, values);
	}

	public Object getValue(String name, Object defaultValue) {
		Object value = get(name);
		return value == null ? defaultValue : value;
	}

	public Object getValue(String name, int index, Object defaultValue) {
		Object value = get(name);
		if (value instanceof Vector) {
			value = index < ((Vector) value).size() ? ((Vector) value).get(index) : null;
		} else if (index > 0) {
			value = null;
		}
		return value == null ? defaultValue : value;
	}
}
