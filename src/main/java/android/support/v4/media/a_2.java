package android.support.v4.media;

/**
 * The app's own text-building helper, filed under a library package: appends a hidden text (passed
 * through unchanged, the leading ints are its key) and, where given, a value to a builder and returns
 * the text built.
 */
public final class a_2 {
    private a_2() {
    }

    public static String a(int key, int size, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String b(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String c(String text, int key, StringBuilder builder, Object value) {
        return builder.append(value).append(text).toString();
    }

    public static String d(int key, int size, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
