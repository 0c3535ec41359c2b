/*
 * Unchecked exception that adds no fields, message or constructors of its own.
 */
package errors;

public final class ProcessingError extends RuntimeException {
}
