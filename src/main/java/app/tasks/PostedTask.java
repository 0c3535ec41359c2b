package app.tasks;

import app.camera2.SensorResetTask;

/** Runs a timer task's work on its owner's handler: kind 3 sets the preview's sensor values to the task's. */
public final class PostedTask implements Runnable {
    public final SensorResetTask task;
    public final int kind;

    public PostedTask(SensorResetTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            System.arraycopy(task.axisValues, 0, task.owner.axisValues, 0, task.axisValues.length);
        }
    }
}
