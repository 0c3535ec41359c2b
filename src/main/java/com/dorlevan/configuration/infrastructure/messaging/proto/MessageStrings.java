/*
 * Provides a reversible character transform and a small random integer source; the other methods
 * forward to decodeString or nextSeed. decodeString XORs each char with a key that steps by
 * seedAdd, so applying it twice with the same arguments gives back the input.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Random;

public final class MessageStrings {
    public static int nextSeed() {
        // nextInt(75) yields 0 to 74, so the result is always in 1 to 75. A new Random is created
        // on every call.
        return new Random().nextInt(75) + 1;
    }

    public static String decodeString(int seedAdd, int size, String encoded) {
        int code = size + 7;
        char[] charsToEncode = encoded.toCharArray();
        int length = charsToEncode.length;
        for (int index = 0; length != index; index++) {
            // Only the key bits kept by mask 95 are applied. For example, size 3 and seedAdd 1
            // give keys 10, 11 and 12 for the first three chars.
            charsToEncode[index] = (char) ((code & 95) ^ charsToEncode[index]);
            code += seedAdd;
        }
        // The length matches the input, because the chars are replaced in place.
        return String.valueOf(charsToEncode, 0, length);
    }

    public static int concat() {
        return nextSeed();
    }

    public static int seed() {
        return nextSeed();
    }

    public static int nextRandom() {
        return nextSeed();
    }

    public static int checkValue() {
        return nextSeed();
    }

    public static int key() {
        return nextSeed();
    }

    public static String concat(int seedAdd, int size, String encoded) {
        return decodeString(seedAdd, size, encoded);
    }

    public static String decryptString(int seedAdd, int size, String encoded) {
        return decodeString(seedAdd, size, encoded);
    }

    public static String decodeSegment(int seedAdd, int size, String encoded) {
        return decodeString(seedAdd, size, encoded);
    }

    public static String decrypt(int seedAdd, int size, String encoded) {
        return decodeString(seedAdd, size, encoded);
    }

    public static String decode(int seedAdd, int size, String encoded) {
        return decodeString(seedAdd, size, encoded);
    }
}
