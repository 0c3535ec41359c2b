package app.camera2;

import com.microblink.blinkid.recognition.NativeRecognizerWrapper;

/** The frame a native recognizer is working on, and the recognizer's native state. */
public final class RecognizerSession {
    public final NativeRecognizerWrapper nativeState;
    public CameraFrame frame;

    public RecognizerSession(NativeRecognizerWrapper nativeState) {
        this.nativeState = nativeState;
    }
}
