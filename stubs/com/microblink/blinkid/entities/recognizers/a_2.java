/* Stand-in for the scanning SDK's recognizer bundle (the SDK is not served by any registry): the
   recognizers one scan runs, handed to the recognizer runner and read back for their results. */
package com.microblink.blinkid.entities.recognizers;

public final class a_2 {
    /** The bundled recognizers, in the order given. */
    public final Recognizer[] f;

    public a_2(Recognizer recognizer) {
        this(new Recognizer[] {recognizer});
    }

    public a_2(Recognizer[] recognizers) {
        this.f = recognizers;
    }

    public Recognizer[] getRecognizers() {
        return f;
    }
}
