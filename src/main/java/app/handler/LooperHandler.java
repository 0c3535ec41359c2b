package app.handler;

import android.os.Handler;
import android.os.Looper;

/** A handler on the given looper (MainThreadExecutor posts to the main one). */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
