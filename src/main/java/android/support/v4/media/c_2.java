package android.support.v4.media;

/**
 * The app's own text-building helper, filed under a library package: appends a hidden text (passed
 * through unchanged) to a builder and returns the text built.
 */
public final class c_2 {
    private c_2() {
    }

    public static String e(int key, int size, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
