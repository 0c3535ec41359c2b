package app.util2;

/** The app's hidden-string helper that appends to a builder: the text is appended unchanged (no decoding). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String decodeAppend(int seedAdd, int size, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
