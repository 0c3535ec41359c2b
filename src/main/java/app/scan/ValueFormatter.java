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

    public static String appendValue(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendLast(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
