package androidx.fragment.app;

import java.util.Map;
import java.util.Random;

/** The app's hidden-string helper in this package: the text is stored unchanged (no decoding), a seed is returned. */
public final class n_2 {
    private n_2() {
    }

    private static int seed() {
        return new Random().nextInt(75) + 1;
    }

    /** Puts the text under the key and returns a non-zero seed. */
    public static int a(int a, int b, String text, Map map, String key) {
        map.put(key, text);
        return seed();
    }

    public static int b(int a, String text, String value) {
        return seed();
    }
}
