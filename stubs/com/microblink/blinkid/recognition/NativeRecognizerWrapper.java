/* Stand-in for the scanning SDK's recognizer wrapper (not served by any registry): its state, the
   settings it was set up with, its native context (k, 0 while not set up), its current frame and its
   timeout state. With the SDK's native part missing it is never set up, so it never recognizes. */
package com.microblink.blinkid.recognition;

import com.microblink.blinkid.entities.recognizers.a_2;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

import app.camera2.RecognitionInput;
import app.camera2.RecognizerSession;
import app.camera2.RecognizerState;

public class NativeRecognizerWrapper {
    public final AtomicReference<RecognizerState> a = new AtomicReference<>(RecognizerState.READY);
    /** Whether a recognition timeout has run out. */
    public volatile boolean b;
    /** The timer of the running recognition timeout, if any. */
    public Timer c;
    /** The settings the wrapper was last set up with. */
    public a_2 g;
    /** The native recognizer context; 0 when setting up failed. */
    public long k;
    public final RecognizerSession i = new RecognizerSession(this);

    /** Sets the wrapper up for the settings; without the native engine the context stays 0. */
    public static void j(NativeRecognizerWrapper wrapper, a_2 settings, RecognitionInput input) {
        wrapper.g = settings;
    }

    /** Resets the native recognizers' state; nothing to reset without the native engine. */
    public static void h(long nativeContext, boolean hard) {
    }

    /** Runs the native recognizers on a frame: the native engine is not loaded. */
    public static int e(long nativeContext, long frameData, long callbackContext, long cancelHandle) {
        throw new UnsupportedOperationException("the scanning SDK's native engine is not loaded");
    }

    /** The recognizer is free again. */
    public void c() {
        a.set(RecognizerState.READY);
    }
}
