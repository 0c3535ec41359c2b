package eval;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class ExpressionCodec {
    private ExpressionCodec() {
    }

    public static String restore(int seedAdd, int size, String text) {
        return text;
    }
}
