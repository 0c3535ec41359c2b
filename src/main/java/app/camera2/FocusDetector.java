package app.camera2;

import android.content.Context;

/**
 * The app-wide focus detector, made once by the scanning SDK's initialization: the last sharpness
 * measure it took (none until the camera gives it frames) and whether a measure counts as in focus.
 */
public final class FocusDetector {
    public static FocusDetector instance;
    public final Context context;
    public FocusResult result;

    public FocusDetector(Context context) {
        this.context = context;
    }

    public FocusResult getResult() {
        return result;
    }

    /** A frame counts as in focus when it has any measured sharpness. */
    public boolean isFocusValid(float focusValue) {
        return focusValue > 0.0F;
    }
}
