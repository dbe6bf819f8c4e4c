package com.melvavio.exception;

/**
 * Root of the checked exceptions of the framework.
 */
public class MelvavioException extends Exception {

	private static final long serialVersionUID = 1L;

	public MelvavioException() {
		super();
	}

	public MelvavioException(String message) {
		super(message);
	}

	public MelvavioException(String message, Throwable cause) {
		super(message, cause);
	}
}
