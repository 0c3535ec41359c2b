package org.conscrypt;

/**
 * The app's own text-building helper, filed under a library package: appends a hidden text (passed
 * through unchanged, the ints are its key) to a builder and returns the text built.
 */
public final class b_2 {
    private b_2() {
    }

    public static String b(int key, int size, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
