package androidx.appcompat.widget;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The app's own helper, filed under a library package (no androidx.appcompat class has this member):
 * whether the app may vibrate, which the scan overlay checks before it uses the vibrator.
 */
public final class h1_2 {
    private h1_2() {
    }

    /** The VIBRATE permission's state: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int a(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE);
    }
}
