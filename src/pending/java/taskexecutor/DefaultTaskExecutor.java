/*
 * Provides a lazily created, process-wide task executor that delegates to one HandlerTaskExecutor.
 * Background runnables go to the delegate's executeBackground. Main-thread runnables are posted to
 * a Handler on the main looper, which is built on first use. BackgroundExecutor reaches this class
 * through getInstance.
 */
package taskexecutor;

import android.os.Looper;

import com.google.crypto.tink.shaded.protobuf.n_2;

public final class DefaultTaskExecutor extends n_2 {
    public static final BackgroundExecutor sBackgroundExecutor;
    /**
     * volatile makes the double-checked creation in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile DefaultTaskExecutor sInstance;
    public final HandlerTaskExecutor mDelegate;

    static {
        sBackgroundExecutor = new BackgroundExecutor();
    }

    /**
     * The unsynchronized read is the fast path. The second check under the class lock stops two
     * racing threads from each creating an instance.
     */
    public static DefaultTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (DefaultTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new DefaultTaskExecutor();
            }
        }
        return sInstance;
    }

    public final void executeBackground(Runnable runnable) {
        this.mDelegate.executeBackground(runnable);
    }

    public final boolean isMainThread() {
        this.mDelegate.getClass();
        // The current thread is compared with the main looper's thread, so no handler is needed
        // for this check.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        HandlerTaskExecutor delegate = this.mDelegate;
        // The main handler is created at most once: the second check under the delegate's lock
        // stops concurrent first posts from building two handlers.
        if (delegate.mainHandler == null) {
            synchronized (delegate.lock) {
                if (delegate.mainHandler == null) {
                    delegate.mainHandler = HandlerTaskExecutor.createAsync(Looper.getMainLooper());
                }
            }
        }
        delegate.mainHandler.post(runnable);
    }

    public DefaultTaskExecutor() {
        this.mDelegate = new HandlerTaskExecutor();
    }
}
