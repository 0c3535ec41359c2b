package app.camera2;

import android.os.Handler;
import android.os.Looper;

/** The handler of a processing queue's looper thread. */
public final class ProcessingHandler extends Handler {
    public ProcessingHandler(Looper looper) {
        super(looper);
    }
}
