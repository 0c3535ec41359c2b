package app.util2;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }
}
