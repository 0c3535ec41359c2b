package app.push2;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class LabelCodec {
    private LabelCodec() {
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }
}
