/*
 * Application exception whose constructors hand their arguments unchanged to the matching
 * AppException constructors, from no arguments up to category, code, message, back page and cause.
 */
package as.melvavio.exception;

import com.melvavio.exception.AppException;

/**
 * @description Application-specific exception class
 */
public class PGException extends AppException{
	private static final long serialVersionUID = -2396508499208595185L;
	public PGException() {
		super();
	}

	public PGException(String errMessage) {
		super(errMessage);
	}

	public PGException(String errCat, String errCode) {
		super(errCat, errCode);
	}

	public PGException(String errCat, String errCode, String errMessage) {
		super(errCat, errCode, errMessage);
	}

	public PGException(String errCat, String errCode, Exception e) {
		super(errCat, errCode, e);
	}

	public PGException(String errCat, String errCode, String errMessage, Exception e) {
		super(errCat, errCode, errMessage, e);
	}
	
	public PGException(String errCat, String errCode, String errMessage, String errBackPage, Exception e) {
		super(errCat, errCode, errMessage, errBackPage, e);
	}

	/**
	 * Takes the same five values as the constructor above with cause and back page swapped, and
	 * forwards them to the AppException overload of that exact order.
	 */
	public PGException(String errCat, String errCode, String errMessage, Exception e, String errBackPage) {
		super(errCat, errCode, errMessage, e, errBackPage);
	}
}
