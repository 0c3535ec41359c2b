/*
 * Defines a final Error subtype whose constructor only passes its message to Error.
 */
package app.result5;

public final class InitializationError extends Error {
    public InitializationError(String message) {
        super(message);
    }
}
