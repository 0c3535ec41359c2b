package appending;

/**
 * The model classes' text-building helper: appends a value and a closing character to a builder and
 * returns the text built.
 */
public final class Suffixes {
    private Suffixes() {
    }

    public static String append(Object value, StringBuilder builder, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
