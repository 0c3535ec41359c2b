package strings;

/**
 * The model classes' text-building helper: appends a value and a closing character to a builder and
 * returns the text built.
 */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static String appendSeparated(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
