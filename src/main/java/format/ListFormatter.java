package format;

import java.util.List;

/**
 * Writes the list of a multi-choice component's selected values as the one string the engine
 * stores, comma-separated; text.Parser splits the stored string on the same separator.
 */
public final class ListFormatter {
    public static final String SEPARATOR = ",";

    private ListFormatter() {
    }

    public static String join(List<?> values) {
        StringBuilder joined = new StringBuilder();
        for (Object value : values) {
            if (joined.length() > 0) {
                joined.append(SEPARATOR);
            }
            joined.append(value);
        }
        return joined.toString();
    }

    public static String format(List<?> values) {
        return join(values);
    }
}
