/*
 * Checked exception that carries only a message string, passed to Exception.
 */
package pipeline.error;

public final class TextException extends Exception {
    public TextException(String str) {
        super(str);
    }
}
