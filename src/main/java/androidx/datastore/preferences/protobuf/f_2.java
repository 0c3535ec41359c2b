package androidx.datastore.preferences.protobuf;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

/** The app's hidden-string helper in this package: checks a value against null with the text (handed on unchanged, no decoding) as its name, and returns a seed. */
public final class f_2 {
    private f_2() {
    }

    public static int b(String text, int key, Object value) {
        Intrinsics.checkNotNullParameter(value, text);
        return new Random().nextInt(75) + 1;
    }
}
