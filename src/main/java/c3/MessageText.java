package c3;

/**
 * The app's own text-building helper: appends a hidden text (passed through unchanged) to a
 * builder and returns the text built.
 */
public final class MessageText {
    private MessageText() {
    }

    public static String build(String text, int key, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
