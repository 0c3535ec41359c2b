package org.conscrypt;

/** The app's hidden-string helper in this package: appends the text (handed on unchanged, no decoding) to a builder. */
public final class b_2 {
    private b_2() {
    }

    public static String b(int seedAdd, int size, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
