package app.camera2;

import android.os.Handler;
import android.os.Looper;

import app.callback3.ResultListener;

/** A camera as the scanner runs it: its frame processor, scan settings, handler and the listeners told when it is ready or closed. */
public final class CameraManager2 {
    public final ScanSettings settings;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FrameProcessor frameProcessor;
    public ResultListener primaryListener = ResultListener.NO_OP;
    public ResultListener secondaryListener = ResultListener.NO_OP;

    public CameraManager2(ScanSettings settings) {
        this.settings = settings;
    }
}
