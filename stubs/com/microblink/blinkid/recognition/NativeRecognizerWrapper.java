/* Stand-in for the scanning SDK's recognizer wrapper (not served by any registry): it holds the
   timeout state the app's tasks reset; with the SDK's native part missing it never recognizes. */
package com.microblink.blinkid.recognition;

import java.util.Timer;

public class NativeRecognizerWrapper {
    /** Whether a recognition timeout has run out. */
    public volatile boolean b;
    /** The timer of the running recognition timeout, if any. */
    public Timer c;
}
