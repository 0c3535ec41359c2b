package app.camera2;

/** A camera frame handed to the native recognizer: made ready, read by its native data, then released. */
public interface CameraFrame {
    void prepare();

    long getNativeData();

    void release();
}
