package escaping;

import text.Escapes;

/**
 * {@link Escapes#escape} under the name the model classes call.
 */
public final class Escaper {
    private Escaper() {
    }

    public static String escape(String value) {
        return Escapes.escape(value);
    }
}
