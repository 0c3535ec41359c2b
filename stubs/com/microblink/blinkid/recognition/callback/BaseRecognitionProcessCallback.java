/* Stand-in for the scanning SDK's recognition process callback (the SDK is not served by any
   registry): the recognizer running for it, its native context (none without the native engine) and
   its cancel state (a: the native cancel handle, b: whether the scan was cancelled). */
package com.microblink.blinkid.recognition.callback;

import com.microblink.blinkid.recognition.NativeRecognizerWrapper;

public class BaseRecognitionProcessCallback implements RecognitionProcessCallback {
    /** The scan's cancel state. */
    public static final class CancelDelegate {
        public long a;
        public boolean b;
    }

    private final CancelDelegate cancelDelegate = new CancelDelegate();
    private NativeRecognizerWrapper nativeRecognizerWrapper;

    public CancelDelegate getCancelDelegate() {
        return cancelDelegate;
    }

    public void setNativeRecognizerWrapper(NativeRecognizerWrapper wrapper) {
        nativeRecognizerWrapper = wrapper;
    }

    public long getNativeContext() {
        return 0L;
    }
}
