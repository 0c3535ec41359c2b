/*
 * An ErrorInfo that also carries the underlying IOException.
 */
package app.status;

import java.io.IOException;

public interface IoErrorInfo extends ErrorInfo {
    IOException getIoError();
}
