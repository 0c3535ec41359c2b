package app.camera2;

import android.os.Handler;
import android.os.Looper;

/** The camera preview's motion state: the last sensor values per axis, reset on its handler. */
public final class CameraPreview {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final float[] axisValues = new float[3];
}
