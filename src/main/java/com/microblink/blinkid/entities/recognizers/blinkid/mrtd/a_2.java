package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

import java.util.Map;
import java.util.Random;

/** The app's hidden-string helper in this package: text passes through unchanged (no decoding), seeds are non-zero. */
public final class a_2 {
    private a_2() {
    }

    private static int seed() {
        return new Random().nextInt(75) + 1;
    }

    /** Puts the text under the key and returns a non-zero seed. */
    public static int a(int a, int b, String text, Map map, String key) {
        map.put(key, text);
        return seed();
    }

    public static int b(String text, int a, String value) {
        return seed();
    }

    public static String c(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
