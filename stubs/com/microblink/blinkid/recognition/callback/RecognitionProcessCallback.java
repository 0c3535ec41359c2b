/* Stand-in for the scanning SDK's recognition process callback type (the SDK is not served by any registry). */
package com.microblink.blinkid.recognition.callback;

public interface RecognitionProcessCallback {
}
