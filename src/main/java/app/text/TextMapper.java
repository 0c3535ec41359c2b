package app.text;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class TextMapper {
    private TextMapper() {
    }

    public static String transform(int seedAdd, int size, String text) {
        return text;
    }
}
