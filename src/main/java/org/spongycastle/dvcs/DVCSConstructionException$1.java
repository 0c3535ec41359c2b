package org.spongycastle.dvcs;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class DVCSConstructionException$1 {
    private DVCSConstructionException$1() {
    }

    public static int regionMatches() {
        return new Random().nextInt(75) + 1;
    }

    public static String regionMatches(String text, int key, int step) {
        return text;
    }
}
