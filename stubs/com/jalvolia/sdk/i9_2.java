/* Stand-in for the SDK's mandatory field types (obfuscated name; not served by any registry): one type
   a field type (g_2), numbered from 1; a set of them travels as a bit mask, bit n-1 for type n. */
package com.jalvolia.sdk;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.g_2;

import java.util.Arrays;

public final class i9_2 {
    private i9_2() {
    }

    /** All mandatory field types. */
    public static int[] _values() {
        int[] types = new int[g_2.values().length];
        for (int i = 0; i < types.length; i++) {
            types[i] = i + 1;
        }
        return types;
    }

    /** The types whose bits are set in the mask. */
    public static int[] c(int mask) {
        int[] types = new int[g_2.values().length];
        int count = 0;
        for (int type : _values()) {
            if ((mask & (1 << (type - 1))) != 0) {
                types[count++] = type;
            }
        }
        return Arrays.copyOf(types, count);
    }

    /** The field type (g_2 ordinal) a mandatory field type stands for. */
    public static int d(int type) {
        return type - 1;
    }
}
