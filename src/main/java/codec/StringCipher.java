package codec;

import java.util.Random;

/** The app's hidden-string helper: a seed, and the text handed back unchanged (no decoding). */
public final class StringCipher {
    private StringCipher() {
    }

    public static int randomInRange() {
        return new Random().nextInt(75) + 1;
    }

    public static String decryptString(int seedAdd, int size, String text) {
        return text;
    }
}
