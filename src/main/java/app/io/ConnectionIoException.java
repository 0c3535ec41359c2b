/*
 * Defines a final IOException subtype with no added fields or constructors.
 */
package app.io;

import java.io.IOException;

public final class ConnectionIoException extends IOException {
}
