package org.spongycastle.asn1.eac;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class CVCertificate$1 {
    private CVCertificate$1() {
    }

    public static int getChars() {
        return new Random().nextInt(75) + 1;
    }

    public static String getChars(int key, String text) {
        return text;
    }
}
