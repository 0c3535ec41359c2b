package app.camera2;

/** Runs recognition on the camera's frames: it can be cancelled, restarted and switched on or off. */
public final class FrameProcessor {
    private boolean enabled = true;
    private boolean working;

    /** Stops the frame being worked on. */
    public void cancel() {
        working = false;
    }

    /** Whether no frame is being worked on. */
    public boolean isIdle() {
        return !working;
    }

    /** Starts taking frames again. */
    public void restart() {
        working = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            working = false;
        }
    }
}
