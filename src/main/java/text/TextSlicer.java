package text;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class TextSlicer {
    private TextSlicer() {
    }

    public static String slice(int seedAdd, int size, String text) {
        return text;
    }
}
