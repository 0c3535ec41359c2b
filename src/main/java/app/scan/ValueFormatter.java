package app.scan;

/**
 * The app's own text-building helper: appends a value and a closing text to a builder and returns
 * the text built.
 */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String format(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /** The message of an error code: its hidden label (empty here) and the code. */
    public static String format(int code) {
        return String.valueOf(code);
    }

    public static String appendValue(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendLast(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
