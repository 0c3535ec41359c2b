package shift;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class ShiftDecoder {
    private ShiftDecoder() {
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }

    public static String decode(int key, String text) {
        return text;
    }
}
