/*
 * Checked exception wrapping another exception; getCause casts the stored cause to IOException, so
 * any other cause throws there.
 */
package app.camera2;

import java.io.IOException;

public final class IoWrapperException extends Exception {
    public IoWrapperException(Exception ioException) {
        super(ioException);
    }

    @Override
    public final Throwable getCause() {
        return (IOException) super.getCause();
    }
}
