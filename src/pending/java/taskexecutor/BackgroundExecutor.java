/*
 * Adapts the shared DefaultTaskExecutor to java.util.concurrent.Executor, sending every runnable
 * to its background path.
 */
package taskexecutor;

import java.util.concurrent.Executor;

public final class BackgroundExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        // The singleton is looked up on each call, so it is created lazily on first use.
        DefaultTaskExecutor.getInstance().executeBackground(runnable);
    }
}
