/*
 * Stand-in for the JalvoLia face-capture SDK (not served by any registry). The licence check stays in
 * force: no licence is ever accepted here, so initialization always completes unsuccessfully, as for an
 * unlicensed install, and the status never becomes INITIALIZED.
 */
package com.jalvolia.sdk;

import android.content.Context;
import android.os.Build;

public final class JalvoLiaSDK {
    public interface InitializeCallback {
        void onCompletion(boolean successful);
    }

    private static JalvoLiaSDKStatus status = JalvoLiaSDKStatus.NEVER_INITIALIZED;
    private static JalvoLiaCustomization customization = new JalvoLiaCustomization();

    private JalvoLiaSDK() {
    }

    public static void initializeInProductionMode(Context context, String first, String second, String third,
                                                  InitializeCallback callback) {
        status = JalvoLiaSDKStatus.LICENSE_REJECTED;
        if (callback != null) {
            callback.onCompletion(false);
        }
    }

    public static JalvoLiaSDKStatus getStatus(Context context) {
        return status;
    }

    public static void setCustomization(JalvoLiaCustomization c) {
        customization = c;
    }

    public static JalvoLiaCustomization getCustomization() {
        return customization;
    }

    public static String createJalvoLiaAPIUserAgentString(String sessionId) {
        return "JalvoLiaSDK/stand-in (Android " + Build.VERSION.RELEASE + "; session " + sessionId + ")";
    }
}
