package android.support.v4.media;

/** The app's hidden-string helper in this package: appends the text (handed on unchanged, no decoding) to a builder. */
public final class a_2 {
    private a_2() {
    }

    public static String a(int seedAdd, int size, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String b(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String c(String text, int key, StringBuilder builder, Object value) {
        return builder.append(text).append(value).toString();
    }

    public static String d(int seedAdd, int size, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
