package com.dorlevan.configuration.infrastructure.messaging.proto;

/** The app's hidden-string helper: the text handed back unchanged (no decoding). */
public final class ConcatStringDecoder {
    private ConcatStringDecoder() {
    }

    public static String concat(int seedAdd, int size, String text) {
        return text;
    }
}
