/* Stand-in for the scanning SDK's recognition process callback (the SDK is not served by any
   registry): the scan it belongs to, and whether that scan was cancelled (b). */
package com.microblink.blinkid.recognition.callback;

public class BaseRecognitionProcessCallback {
    /** Whether the scan was cancelled. */
    public static final class CancelDelegate {
        public boolean b;
    }

    private final CancelDelegate cancelDelegate = new CancelDelegate();

    public CancelDelegate getCancelDelegate() {
        return cancelDelegate;
    }
}
