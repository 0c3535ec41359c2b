package joining;

/**
 * The app's hidden-string helper in this package: appends a hidden text (passed through unchanged, the
 * int is its key) to a builder and returns the text built.
 */
public final class MessageJoiner {
    private MessageJoiner() {
    }

    public static String join(String text, int key, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
