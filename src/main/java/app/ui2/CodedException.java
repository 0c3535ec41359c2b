/*
 * Unchecked exception that carries an integer code alongside its message.
 */
package app.ui2;

public final class CodedException extends RuntimeException {
	public final int code;

	public CodedException(int code, String message) {
		super(message);
		this.code = code;
	}
}
