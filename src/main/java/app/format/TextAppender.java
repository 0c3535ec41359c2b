package app.format;

/**
 * The app's own text-building helper: appends a hidden text (passed through unchanged) to a
 * builder and returns the text built.
 */
public final class TextAppender {
    private TextAppender() {
    }

    public static String append(String text, int key, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
