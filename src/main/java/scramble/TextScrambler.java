package scramble;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class TextScrambler {
    private TextScrambler() {
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }

    public static String unscramble(int seedAdd, int size, String text) {
        return text;
    }
}
