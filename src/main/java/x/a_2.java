package x;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The app's colour lookup under an obfuscated name: a colour resource's value, through ContextCompat. */
public final class a_2 {
    private a_2() {
    }

    public static int c(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
