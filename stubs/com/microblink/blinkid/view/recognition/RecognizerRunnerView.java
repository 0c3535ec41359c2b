/* Stand-in for the scanning SDK's camera and recognition view (the SDK is not served by any
   registry). It holds the overlays put over the camera preview and the view's state; with the SDK's
   native engine missing no camera runs in it. */
package com.microblink.blinkid.view.recognition;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import x9.b_2.d_2;

public class RecognizerRunnerView extends FrameLayout {
    /** The view's state; overlays may be added while it is created or destroyed. */
    public d_2 d = d_2.DESTROYED;
    /** Whether the view shows its library information dialog, and the camera frame waiting for the recognizer. */
    public final java.util.concurrent.atomic.AtomicBoolean V = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicReference<Object> n0 = new java.util.concurrent.atomic.AtomicReference<>();
    /** The overlays put over the camera preview. */
    public final List<View> o = new ArrayList<>();
    private final int initialOrientation;
    private boolean scanning;

    public RecognizerRunnerView(Context context) {
        super(context);
        initialOrientation = context.getResources().getConfiguration().orientation;
    }

    /** The orientation of the activity hosting the view. */
    public int getHostScreenOrientation() {
        return getContext().getResources().getConfiguration().orientation;
    }

    /** The host's orientation when the view was made. */
    public int getInitialOrientation() {
        return initialOrientation;
    }

    /** Whether the view is scanning. */
    public void pauseScanning() {
        scanning = false;
    }

    /** Switches the camera's torch; with no camera running here it stays off and this reports false. */
    public boolean setTorchEnabled(boolean on) {
        return false;
    }

    public static boolean C(RecognizerRunnerView view) {
        return view.scanning;
    }

    /**
     * Resumes scanning, from a fresh state when asked. With no native engine loaded, nothing is
     * recognized while it scans.
     */
    public static void z(RecognizerRunnerView view, boolean resetState) {
        view.scanning = true;
    }
}
