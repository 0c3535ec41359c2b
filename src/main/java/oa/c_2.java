package oa;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class c_2 {
    private c_2() {
    }

    public static int h() {
        return new Random().nextInt(75) + 1;
    }

    public static String i(int seedAdd, int size, String text) {
        return text;
    }
}
