package encoding;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class CharCodec {
    private CharCodec() {
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }
}
