package com.microblink.misavio.entities.recognizers.misavio.generic;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

/** The app's hidden-string helper in this package: checks a value against null with the text (handed on unchanged, no decoding) as its name, and returns a seed. */
public final class j_2 {
    private j_2() {
    }

    public static int a(int seedAdd, int size, String text, Object value) {
        Intrinsics.checkNotNullParameter(value, text);
        return new Random().nextInt(75) + 1;
    }
}
