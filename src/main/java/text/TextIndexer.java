package text;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class TextIndexer {
    private TextIndexer() {
    }

    public static String decryptString(int seedAdd, int size, String text) {
        return text;
    }
}
