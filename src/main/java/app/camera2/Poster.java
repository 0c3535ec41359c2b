package app.camera2;

import android.os.Handler;

/** Runs jobs on a thread of its own: the main thread or a processing queue. */
public interface Poster {
    Handler getHandler();

    void post(Runnable runnable);
}
