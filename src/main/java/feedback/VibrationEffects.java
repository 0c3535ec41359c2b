package feedback;

import android.os.Build;
import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

/** The pulse the scan overlay vibrates with on a scanning error: twice the short one. */
public final class VibrationEffects {
    private static final long ERROR_MILLIS = 100L;

    private VibrationEffects() {
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static VibrationEffect errorEffect() {
        return VibrationEffect.createOneShot(ERROR_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
