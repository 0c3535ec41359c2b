/*
 * Poster backed by an object chosen by type: 1 gives an ArrayList, 2 a Vector, and any other value
 * a Handler; getHandler and post cast that object to Handler.
 */
package app.camera2;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Vector;

public final class MainThreadPoster implements Poster {
    public final Object handler;

    public MainThreadPoster(int type) {
        switch (type) {
            case 1:
                handler = new ArrayList();
                return;
            case 2:
                handler = new Vector();
                return;
            default:
                // The no-argument Handler binds to the calling thread's Looper, so construct this
                // on a thread that has one, such as the main thread.
                handler = new Handler();
                return;
        }
    }

    @Override
    public Handler getHandler() {
        return (Handler) handler;
    }

    @Override
    public void post(Runnable runnable) {
        ((Handler) handler).post(runnable);
    }
}
