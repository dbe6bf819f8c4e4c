package bea.jolt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): the attributes a session is opened with, e.g. APPADDRESS "//host:port".
 */
public class JoltSessionAttributes {

	private Map attributes = new HashMap();

	public void setString(String name, String value) {
		attributes.put(name, value);
	}

	public void setInt(String name, int value) {
		attributes.put(name, Integer.valueOf(value));
	}

	String getString(String name) {
		return (String) attributes.get(name);
	}
}
