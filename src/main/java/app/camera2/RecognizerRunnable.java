/*
 * Runnable that, when run, passes a recognizer wrapper, a settings object and a
 * RecognizerViewHolder to the static NativeRecognizerWrapper.j, so the call can be queued on any
 * handler or executor.
 */
package app.camera2;

import com.microblink.blinkid.recognition.NativeRecognizerWrapper;

import app.recognizer.RecognizerViewHolder;

public final class RecognizerRunnable implements Runnable {
    public final NativeRecognizerWrapper recognizer;
    public final RecognitionInput listener;
    public final com.microblink.blinkid.entities.recognizers.a_2 settings;

    public RecognizerRunnable(NativeRecognizerWrapper recognizer, com.microblink.blinkid.entities.recognizers.a_2 settings, RecognizerViewHolder listener) {
        this.recognizer = recognizer;
        this.settings = settings;
        // The holder is stored as a RecognitionInput, so RecognizerViewHolder must implement that
        // type.
        this.listener = listener;
    }

    public final void run() {
        NativeRecognizerWrapper.j(recognizer, settings, listener);
    }
}
