/*
 * Carries a numeric error code alongside the message: getCodeErreur returns the code given to the
 * message-and-code constructor, and the other constructors leave it at 0.
 */
package fr.pcsoft.wdjava.core.exception;

public class ErrorCodeException extends CoreException
{

	private int	errorCode;

	public ErrorCodeException() {
		super("");
		errorCode = 0;
	}

	public ErrorCodeException(String message) {
		super(message);
		errorCode = 0;
	}

	public ErrorCodeException(String message, int code) {
		super(message);
		errorCode = code;
	}

	public ErrorCodeException(String p_strMessage, String p_strMessageSysteme) {
		super(p_strMessage, p_strMessageSysteme);
		errorCode = 0;
	}

	@Override
	public int getCodeErreur () {
		return errorCode;
	}

}
