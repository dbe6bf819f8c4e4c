package bea.jolt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): one service reached through a session (see JoltSession for what answers).
 */
public class JoltRemoteService {

	private String serviceName;

	private JoltSession session;

	private Map input = new HashMap();

	private Map output = new HashMap();

	public JoltRemoteService(String serviceName, JoltSession session) {
		this.serviceName = serviceName;
		this.session = session;
	}

	public void setBytes(String name, byte[] value, int length) {
		byte[] bytes = new byte[length];
		System.arraycopy(value, 0, bytes, 0, length);
		input.put(name, bytes);
	}

	public void call(Transaction transaction) {
		output = session.call(serviceName, input);
	}

	public int getApplicationCode() {
		return 0;
	}

	public byte[] getBytesDef(String name, byte[] defaultValue) {
		byte[] value = (byte[]) output.get(name);
		return value == null ? defaultValue : value;
	}

	public void clear() {
		input.clear();
		output.clear();
	}
}
