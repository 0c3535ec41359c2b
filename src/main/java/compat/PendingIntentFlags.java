package compat;

import android.app.PendingIntent;
import android.os.Build;

/** The flags a reply pending intent is made with: immutable where the platform has the flag. */
public final class PendingIntentFlags {
    public static final int DEFAULT_FLAGS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingIntentFlags() {
    }
}
