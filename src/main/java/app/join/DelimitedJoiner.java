package app.join;

/**
 * The model classes' text-building helper: appends a value and a closing character to a builder and
 * returns the text built.
 */
public final class DelimitedJoiner {
    private DelimitedJoiner() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendJoined(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String join(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
