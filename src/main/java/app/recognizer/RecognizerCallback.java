package app.recognizer;

/** Told each time the recognizer view has processed a camera frame. */
public interface RecognizerCallback {
    void onFrameProcessed();
}
