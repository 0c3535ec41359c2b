package kotlinx.coroutines;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class AwaitKt$1 {
    private AwaitKt$1() {
    }

    public static int subSequence() {
        return new Random().nextInt(75) + 1;
    }

    public static String subSequence(String text, int key) {
        return text;
    }
}
