package org.spongycastle.asn1.esf;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class SignerLocation$1 {
    private SignerLocation$1() {
    }

    public static int copyValueOf() {
        return new Random().nextInt(75) + 1;
    }

    public static String copyValueOf(String text, int key) {
        return text;
    }
}
