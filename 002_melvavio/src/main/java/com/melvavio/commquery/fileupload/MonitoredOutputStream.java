/*
 * Passes writes, flushes and closes through to a wrapped output stream while reporting progress to
 * a listener. The listener hears start once before the first write and the byte count after each
 * successful write. A failing write or close reports the exception message and then rethrows it,
 * and done fires only after a successful close.
 */
package com.melvavio.commquery.fileupload;

import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>Description: output stream that reports the upload progress to a listener</p>
 *
 */
public class MonitoredOutputStream extends OutputStream {

	private OutputStream target;

	private OutputStreamListener listener;

	/**
	 * Set on the first write so that listener.start() fires once per stream.
	 */
	private boolean started = false;

	public MonitoredOutputStream(OutputStream target, OutputStreamListener listener) {
		this.target = target;
		this.listener = listener;
	}

	public void write(byte b[], int off, int len) throws IOException {
		start();
		try {
			target.write(b, off, len);
		} catch (IOException e) {
			listener.error(e.getMessage());
			throw e;
		}
		listener.bytesRead(len);
	}

	public void write(int b) throws IOException {
		// A single byte goes through the array path so that it is counted and reported like any
		// other write.
		write(new byte[] { (byte) b }, 0, 1);
	}

	public void flush() throws IOException {
		target.flush();
	}

	public void close() throws IOException {
		try {
			target.close();
		} catch (IOException e) {
			listener.error(e.getMessage());
			throw e;
		}
		listener.done();
	}

	private void start() {
		if (!started) {
			started = true;
			listener.start();
		}
	}
}
