package app.ipc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * How requests reach Google Play services on this device: 2 by broadcast (a recent Play services),
 * 1 by starting its service (an older one), 0 when Play services is not installed.
 */
public final class PlatformInfo {
    private static final int BROADCAST_MIN_VERSION = 12451000;

    public final Context context;

    public PlatformInfo(Context context) {
        this.context = context;
    }

    public int getDeliveryMode() {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return info.versionCode >= BROADCAST_MIN_VERSION ? 2 : 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
