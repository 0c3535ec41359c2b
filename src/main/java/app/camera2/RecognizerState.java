package app.camera2;

/** Where a native recognizer is in its work on a frame. */
public enum RecognizerState {
    READY,
    DISPATCH_READY,
    WORKING,
    DONE
}
