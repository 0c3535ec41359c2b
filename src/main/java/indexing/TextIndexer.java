package indexing;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class TextIndexer {
    private TextIndexer() {
    }

    public static String decryptString(int seedAdd, int size, String text) {
        return text;
    }

    public static String index(int seedAdd, int size, String text) {
        return text;
    }
}
