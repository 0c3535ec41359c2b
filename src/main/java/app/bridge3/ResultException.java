/*
 * Checked exception that carries an errors.Error value in its public result field.
 */
package app.bridge3;

public final class ResultException extends Exception {
    public final errors.Error result;

    public ResultException(errors.Error error) {
        this.result = error;
    }
}
