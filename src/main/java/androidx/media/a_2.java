package androidx.media;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class a_2 {
    private a_2() {
    }

    public static int a() {
        return new Random().nextInt(75) + 1;
    }

    public static String g(int seedAdd, int size, String text) {
        return text;
    }
}
