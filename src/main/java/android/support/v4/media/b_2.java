package android.support.v4.media;

/** The app's hidden-string helper in this package: builds text from a builder, the text (handed on unchanged, no decoding) and a value. */
public final class b_2 {
    private b_2() {
    }

    public static String b(int seedAdd, int size, String text, StringBuilder builder, Object value) {
        return builder.append(text).append(value).toString();
    }

    public static String c(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
