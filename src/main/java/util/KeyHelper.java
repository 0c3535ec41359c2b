package util;

import java.util.Random;

/** The app's hidden-string helper: a seed, and the text handed back unchanged (no decoding). */
public final class KeyHelper {
    private KeyHelper() {
    }

    public static int seed() {
        return new Random().nextInt(75) + 1;
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }
}
