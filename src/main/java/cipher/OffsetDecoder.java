package cipher;

import java.util.Random;

/** The app's hidden-string helper: a seed, and the text handed back unchanged (no decoding). */
public final class OffsetDecoder {
    private OffsetDecoder() {
    }

    public static int nextRandomDelay() {
        return new Random().nextInt(75) + 1;
    }

    public static String decryptStringWithOffset(int seedAdd, int size, String text) {
        return text;
    }
}
