package s2;

/**
 * The app's own text-building helper: appends a hidden text (passed through unchanged, the ints
 * are its key) to a builder and returns the text built.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String build(String text, int key, int size, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String decode(String text, int key, int size, StringBuilder builder) {
        return build(text, key, size, builder);
    }
}
