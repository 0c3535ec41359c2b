package compat;

import android.os.Build;
import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

/** The short pulse the scan overlay vibrates with when the document is too close or not visible. */
public final class HapticEffects {
    private static final long SHORT_MILLIS = 50L;

    private HapticEffects() {
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static VibrationEffect shortEffect() {
        return VibrationEffect.createOneShot(SHORT_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
