/*
 * A Runnable that, when run, hands its stored WorkSpec to the tracker's scheduler.
 */
package app.scheduling;

import app.workmodel.WorkSpec;

import app.work.Logger2;

public final class DelayedWorkRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec work;

    public DelayedWorkRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.work = workSpec;
    }

    @Override
    public final void run() {
        Logger2.get().getClass();
        // The tracker and work are fixed at construction, so each run schedules the same WorkSpec
        // again.
        this.tracker.scheduler.schedule(this.work);
    }
}
