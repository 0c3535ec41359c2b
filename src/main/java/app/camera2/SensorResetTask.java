package app.camera2;

import app.tasks.PostedTask;

import java.util.TimerTask;

/**
 * Timer task that posts a task with its values to the owner's handler.
 */
public final class SensorResetTask extends TimerTask {
    public final float[] axisValues;
    public final CameraPreview owner;

    public SensorResetTask(CameraPreview owner) {
        this.axisValues = new float[3];
        this.owner = owner;
        axisValues[0] = 0f;
        axisValues[1] = 0f;
        axisValues[2] = 0f;
    }

    /**
     * Runs on the Timer thread; the work is handed to the owner's handler with code 3 instead.
     */
    @Override
    public void run() {
        // post to the owner's handler
        owner.handler.post(new PostedTask(this, 3));
    }
}
