package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

/** The app's hidden-string helper in this package: checks a value against null with the text (handed on unchanged, no decoding) as its name, and returns a seed. */
public final class i_2 {
    private i_2() {
    }

    public static int b(int seedAdd, int size, String text, Object value) {
        Intrinsics.checkNotNullParameter(value, text);
        return new Random().nextInt(75) + 1;
    }
}
