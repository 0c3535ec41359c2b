/* Stand-in for the scanning SDK's recognizer bundle (the SDK is not served by any registry): the
   recognizers one scan runs (f), handed to the recognizer runner and read back for their results,
   and how the runner treats them (b). */
package com.microblink.blinkid.entities.recognizers;

public class RecognizerBundle {
    /** How the runner treats the recognizers (recognition on the camera frames). */
    public enum Mode {
        RECOGNITION,
    }

    /** The bundled recognizers, in the order given. */
    public final Recognizer[] f;
    public Mode b = Mode.RECOGNITION;

    public RecognizerBundle(Recognizer recognizer) {
        this(new Recognizer[] {recognizer});
    }

    public RecognizerBundle(Recognizer[] recognizers) {
        this.f = recognizers;
    }

    public Recognizer[] getRecognizers() {
        return f;
    }
}
