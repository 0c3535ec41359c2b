package app.camera2;

/** A frame reader's capture set-up: told each time a frame is released while the reader keeps running. */
public interface CaptureSettings {
    void onFrameReleased();
}
