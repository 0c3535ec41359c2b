package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

import java.util.Map;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

/** The app's hidden-string helper in this package: the text (handed on unchanged, no decoding) stored, checked or joined. */
public final class a_2 {
    private a_2() {
    }

    public static int a(int seedAdd, int size, String text, Map<String, String> map, String key) {
        map.put(key, text);
        return new Random().nextInt(75) + 1;
    }

    public static int b(String text, int key, Object value) {
        Intrinsics.checkNotNullParameter(value, text);
        return new Random().nextInt(75) + 1;
    }

    public static String c(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String d(String text) {
        return text;
    }
}
