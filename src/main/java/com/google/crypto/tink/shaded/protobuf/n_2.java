package com.google.crypto.tink.shaded.protobuf;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The app's helper in this package: bytes to lower-case hex text (d) and hex text back to bytes (h),
 * and whether the screen is in landscape (n).
 */
public final class n_2 {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private n_2() {
    }

    public static String d(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = HEX[(data[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }

    /** Hex text of data, or null when there is none (the file picker's hex mode). */
    public static String c(byte[] data) {
        return data == null ? null : d(data);
    }

    public static byte[] h(String hex) {
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** Whether the context's screen is in landscape orientation. */
    public static boolean n(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
