/* Stand-in for the scanning SDK's recognizer bundle under the name the app's Kotlin code uses (the SDK
   is not served by any registry); it is a RecognizerBundle. */
package com.microblink.blinkid.entities.recognizers;

public final class a_2 extends RecognizerBundle {
    /** How the runner treats the recognizers (recognition on the camera frames). */
    public enum b_2 {
        RECOGNITION,
    }

    public a_2(Recognizer recognizer) {
        super(recognizer);
    }

    public a_2(Recognizer[] recognizers) {
        super(recognizers);
    }
}
