package org.spongycastle.crypto.prng.drbg;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class HashSP800DRBG$1 {
    private HashSP800DRBG$1() {
    }

    public static int equals() {
        return new Random().nextInt(75) + 1;
    }

    public static String equals(int key, String text) {
        return text;
    }
}
