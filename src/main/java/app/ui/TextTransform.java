package app.ui;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class TextTransform {
    private TextTransform() {
    }

    public static String apply(int seedAdd, int size, String text) {
        return text;
    }
}
