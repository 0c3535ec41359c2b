/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package app.config4;

public final class ConfigException2 extends RuntimeException {
}
