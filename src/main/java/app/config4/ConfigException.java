/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package app.config4;

public final class ConfigException extends RuntimeException {

    public ConfigException(String message) {

        super(message);

    }

}
