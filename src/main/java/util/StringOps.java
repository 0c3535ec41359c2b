package util;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class StringOps {
    private StringOps() {
    }

    public static String transform(int seedAdd, int size, String text) {
        return text;
    }
}
