package app;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class TextSlicer {
    private TextSlicer() {
    }

    public static String decryptStringWithOffset(int seedAdd, int size, String text) {
        return text;
    }
}
