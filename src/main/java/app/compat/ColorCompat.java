package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads a colour resource on every API level. */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
