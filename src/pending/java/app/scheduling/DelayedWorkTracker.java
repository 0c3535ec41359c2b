/*
 * Groups a work scheduler, a work executor, a completion listener and a map of pending work for
 * delayed scheduling. DelayedWorkRunnable reads the scheduler from this object when it runs.
 */
package app.scheduling;

import java.util.HashMap;

import app.callbacks.CompletionListener;

import app.work.Logger2;
import app.work.WorkExecutor;
import app.work.WorkListener;

import app.workimpl.WorkRunner;
import app.workimpl.WorkScheduler;

public final class DelayedWorkTracker {
    public static final /* synthetic */ int $r8$clinit = 0;
    public final WorkListener callback;
    public final WorkExecutor executor;
    /**
     * A raw HashMap, created empty in the constructor.
     */
    public final HashMap pendingWork;
    public final WorkScheduler scheduler;

    static {
        Logger2.makeTag("DelayedWorkTracker");
    }

    /**
     * The arguments are stored without null checks. The scheduler stored here is the one
     * DelayedWorkRunnable calls.
     */
    public DelayedWorkTracker(WorkScheduler schedulerRunnable, WorkRunner timeLimitExecutor, CompletionListener workLauncher) {
        this.scheduler = schedulerRunnable;
        this.executor = timeLimitExecutor;
        this.callback = workLauncher;
        this.pendingWork = new HashMap();
    }
}
