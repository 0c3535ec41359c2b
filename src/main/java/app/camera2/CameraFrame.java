package app.camera2;

/** A camera frame the recognizer runs on: prepared before and after recognition, then released to its pool. */
public interface CameraFrame {
    long getNativeData();

    void prepare();

    void release();
}
