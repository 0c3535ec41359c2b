package mask;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class TextMask {
    private TextMask() {
    }

    public static String unmask(int seedAdd, int size, String text) {
        return text;
    }
}
