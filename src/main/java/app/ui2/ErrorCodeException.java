/*
 * Unchecked exception that carries only an integer code, with no message or cause.
 */
package app.ui2;

public final class ErrorCodeException extends RuntimeException {
	public final int code;

	public ErrorCodeException(int code) {
		super();
		this.code = code;
	}
}
