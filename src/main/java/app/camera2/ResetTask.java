/*
 * TimerTask that, when its timer fires, sets the wrapped recognizer's b field to true and clears
 * its c field to null.
 */
package app.camera2;

import com.microblink.blinkid.recognition.NativeRecognizerWrapper;

import java.util.TimerTask;

public final class ResetTask extends TimerTask {
    public final NativeRecognizerWrapper recognizer;

    public ResetTask(NativeRecognizerWrapper recognizer) {
        this.recognizer = recognizer;
    }

    public final void run() {
        recognizer.b = true;
        recognizer.c = null;
    }
}
