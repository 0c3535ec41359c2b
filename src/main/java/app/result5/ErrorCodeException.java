/*
 * Carries an int error code, using ValueFormatter's rendering of that code as the exception
 * message.
 */
package app.result5;

import app.scan.ValueFormatter;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code) {
        super(ValueFormatter.format(code));
        this.code = code;
    }
}
