package app.camera2;

import android.content.Context;

/** The app-wide focus detector, made once by the scanning SDK's initialization. */
public final class FocusDetector {
    public static FocusDetector instance;
    public final Context context;

    public FocusDetector(Context context) {
        this.context = context;
    }
}
