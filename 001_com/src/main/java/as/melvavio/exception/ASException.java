/*
 * Application exception whose constructors each pass their arguments straight to the matching
 * AppException constructor, covering a bare message, a category with a code, and combinations with
 * a message, a cause and an error page.
 */
package as.melvavio.exception;

import com.melvavio.exception.AppException;

/**
 * @description Application-specific exception class
 */
public class ASException extends AppException{
	private static final long serialVersionUID = -2396508499208595185L;
	public ASException() {
		super();

	}

	public ASException(String errMessage) {
		super(errMessage);
	}

	public ASException(String errCat, String errCode) {
		super(errCat, errCode);
	}

	public ASException(String errCat, String errCode, String errMessage) {
		super(errCat, errCode, errMessage);
		// Only this constructor also sets the inherited errMessage field itself after super
		// returns.
		this.errMessage = errMessage;
	}

	public ASException(String errCat, String errCode, Exception e) {
		super(errCat, errCode, e);
	}

	public ASException(String errCat, String errCode, String errMessage, Exception e) {
		super(errCat, errCode, errMessage, e);
	}

	public ASException(String errCat, String errCode, String errMeg, String errPage, Exception e) {
		super(errCat, errCode, errMeg, errPage, e);
	}
}
