package androidx.fragment.app;

import java.util.Map;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

/** The app's hidden-string helper in this package: the text (handed on unchanged, no decoding) stored or checked, and a seed returned. */
public final class n_2 {
    public n_2() {
    }

    public static int a(int seedAdd, int size, String text, Map<String, String> map, String key) {
        map.put(key, text);
        return new Random().nextInt(75) + 1;
    }

    public static int b(int key, String text, Object value) {
        Intrinsics.checkNotNullParameter(value, text);
        return new Random().nextInt(75) + 1;
    }
}
