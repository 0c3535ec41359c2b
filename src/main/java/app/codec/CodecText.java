package app.codec;

import java.util.Random;

/** The app's hidden-string helper: a seed, and the text handed back unchanged (no decoding). */
public final class CodecText {
    private CodecText() {
    }

    public static int key() {
        return new Random().nextInt(75) + 1;
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }
}
