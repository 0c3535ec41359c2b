package wrap;

/**
 * The model classes' text-building helper: appends a value and a closing character to a builder and
 * returns the text built.
 */
public final class ValueWrapper {
    private ValueWrapper() {
    }

    public static String wrap(Object value, StringBuilder builder, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
