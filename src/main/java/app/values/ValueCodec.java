package app.values;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class ValueCodec {
    private ValueCodec() {
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }
}
