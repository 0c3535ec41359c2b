package app.text;

/** The app's hidden-string helper that appends a value to a text (the text is handed on unchanged). */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String text, Object value) {
        return text + value;
    }
}
