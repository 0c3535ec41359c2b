package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class n_2 {
    private n_2() {
    }

    public static int concat() {
        return new Random().nextInt(75) + 1;
    }

    public static String concat(int seedAdd, int size, String text) {
        return text;
    }
}
