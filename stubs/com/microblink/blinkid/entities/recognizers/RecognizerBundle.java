/* Stand-in for the scanning SDK's recognizer bundle (the SDK is not served by any registry): the
   recognizers one scan runs (f), handed to the recognizer runner and read back for their results,
   how the runner treats them (b) and how long a partial result waits for the rest (d, ms). */
package com.microblink.blinkid.entities.recognizers;

import android.content.Intent;

public class RecognizerBundle {
    /** How the runner treats the recognizers, under the bundle's other name for the modes (a_2.b_2). */
    public interface Mode {
        a_2.b_2 RECOGNITION = a_2.b_2.RECOGNITION;
    }

    /** The bundled recognizers, in the order given. */
    public final Recognizer[] f;
    public a_2.b_2 b = a_2.b_2.RECOGNITION;
    public int d;

    public RecognizerBundle(Recognizer recognizer) {
        this(new Recognizer[] {recognizer});
    }

    public RecognizerBundle(Recognizer[] recognizers) {
        this.f = recognizers;
    }

    /** Writes the recognizers' result states into the result intent, in bundle order. */
    public void saveToIntent(Intent intent) {
        int[] states = new int[f.length];
        for (int i = 0; i < f.length; i++) {
            states[i] = ((Recognizer.Result) f[i].b).l();
        }
        intent.putExtra(RecognizerBundle.class.getName() + ".states", states);
    }

    public Recognizer[] getRecognizers() {
        return f;
    }
}
