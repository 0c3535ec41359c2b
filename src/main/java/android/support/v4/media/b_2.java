package android.support.v4.media;

/**
 * The app's own text-building helper, filed under a library package: appends to a builder and
 * returns the text built; a hidden text passes through unchanged.
 */
public final class b_2 {
    private b_2() {
    }

    public static String b(int key, int size, String text, StringBuilder builder, Object value) {
        return builder.append(value).append(text).toString();
    }

    public static String c(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
