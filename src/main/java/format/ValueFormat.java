package format;

import text.Escapes;

/**
 * {@link Escapes#escape} under the name the model classes call.
 */
public final class ValueFormat {
    private ValueFormat() {
    }

    public static String render(String value) {
        return Escapes.escape(value);
    }
}
