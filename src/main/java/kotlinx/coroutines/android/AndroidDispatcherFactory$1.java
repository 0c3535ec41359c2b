package kotlinx.coroutines.android;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class AndroidDispatcherFactory$1 {
    private AndroidDispatcherFactory$1() {
    }

    public static int split() {
        return new Random().nextInt(75) + 1;
    }

    public static String split(int key, int step, String text) {
        return text;
    }
}
