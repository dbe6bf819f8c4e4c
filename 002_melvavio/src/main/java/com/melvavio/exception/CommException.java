package com.melvavio.exception;

/**
 * Exception of the common (non business) parts: configuration, files, communication.
 */
public class CommException extends MelvavioException {

	private static final long serialVersionUID = 1L;

	public CommException(String message) {
		super(message);
	}

	public CommException(String message, Throwable cause) {
		super(message, cause);
	}
}
