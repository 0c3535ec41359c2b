/* Stand-in for the scanning SDK's camera and recognition view (the SDK is not served by any
   registry). It holds the overlays put over the camera preview and the view's state; with the SDK's
   native engine missing no camera runs in it. */
package com.microblink.blinkid.view.recognition;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.recognition.NativeRecognizerWrapper;
import com.microblink.blinkid.recognition.callback.BaseRecognitionProcessCallback;

import app.camera2.ResetTask;
import app.recognizer.RecognizerCallback;
import app.result5.ResultStatus;

import x9.b_2.d_2;

public class RecognizerRunnerView extends FrameLayout {
    /** The view's state; overlays may be added while it is created or destroyed. */
    public d_2 d = d_2.DESTROYED;
    /** Whether the view shows its library information dialog, and the camera frame waiting for the recognizer. */
    public final java.util.concurrent.atomic.AtomicBoolean V = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicReference<Object> n0 = new java.util.concurrent.atomic.AtomicReference<>();
    /** What follows the view's orientation: the overlays put over the camera preview and the orientation-change listeners. */
    public final List<Object> o = new ArrayList<>();
    private final int initialOrientation;
    private boolean scanning;

    /** The view's camera settings: whether high resolution frames can be captured (l). */
    public static final class Settings {
        public boolean l;
    }

    /** Captures frames on request: with no camera running, no frame comes. */
    public static final class FrameCapture {
        public void h() {
        }
    }

    /** How many times scanning was paused; it resumes when the count falls back to zero. */
    public final AtomicInteger p0 = new AtomicInteger(0);
    public final Settings t = new Settings();
    public final FrameCapture p = new FrameCapture();
    /** The recognition callback of the current scan (none until the native engine runs one). */
    public BaseRecognitionProcessCallback Q;
    /** Waits for the next high resolution frame. */
    public Object q0;
    /** The recognizers the view runs. */
    public RecognizerBundle S;
    /** Whether the view is paused for a dialog: no recognition results are handled meanwhile. */
    public final AtomicBoolean W = new AtomicBoolean(false);
    /** Whether a partial result waits for the rest of the document. */
    public boolean w;
    /** The recognizer wrapper running for the view. */
    public NativeRecognizerWrapper P;
    /** Told of each processed frame. */
    public RecognizerCallback R;
    /** The last recognition status handed to the view. */
    private ResultStatus lastStatus;
    private Object metadataCallbacks;
    private Object orientationAllowedListener;
    private boolean optimizeCameraForNearScan;
    private int cameraType;
    private int aspectMode;
    private float previewZoomScale = 1.0F;
    private int requestedSurfaceView;
    private int videoResolutionPreset;
    private boolean forceUseLegacyCamera;
    private boolean pinchToZoomAllowed;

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

    /** Resumes scanning, from a fresh state when asked. */
    public void B(boolean resetState) {
        scanning = true;
    }

    /** Pauses scanning; each pause needs its resume. */
    public void E() {
        p0.incrementAndGet();
        scanning = false;
    }

    /** Swaps the recognizers while the view runs. */
    public void F(RecognizerBundle bundle) {
        S = bundle;
    }

    /** Puts a view over the camera preview. */
    public void r(View view, boolean rotatable) {
        o.add(view);
        addView(view);
    }

    /** Puts a detection view over the camera preview; it turns with the device. */
    public void s(View view) {
        r(view, true);
    }

    public RecognizerBundle getRecognizerBundle() {
        return S;
    }

    public void setRecognizerBundle(RecognizerBundle bundle) {
        S = bundle;
    }

    public void setHighResFrameCaptureEnabled(boolean enabled) {
        t.l = enabled;
    }

    public void setOptimizeCameraForNearScan(boolean optimize) {
        optimizeCameraForNearScan = optimize;
    }

    public void setCameraType(int type) {
        cameraType = type;
    }

    public void setAspectMode(int mode) {
        aspectMode = mode;
    }

    public void setPreviewZoomScale(float scale) {
        previewZoomScale = scale;
    }

    public void setRequestedSurfaceViewForCameraDisplay(int surfaceView) {
        requestedSurfaceView = surfaceView;
    }

    public void setVideoResolutionPreset(int preset) {
        videoResolutionPreset = preset;
    }

    public void setForceUseLegacyCamera(boolean force) {
        forceUseLegacyCamera = force;
    }

    public void setPinchToZoomAllowed(boolean allowed) {
        pinchToZoomAllowed = allowed;
    }

    public void setMetadataCallbacks(Object callbacks) {
        metadataCallbacks = callbacks;
    }

    public void setOrientationAllowedListener(Object listener) {
        orientationAllowedListener = listener;
    }

    /** Hands the recognition status to the view: scanning stops until resumed. */
    public static void y(RecognizerRunnerView view, ResultStatus status) {
        view.lastStatus = status;
        view.scanning = false;
    }

    /** Waits the given time for the rest of a partial result, then times the recognizer wrapper out. */
    public static void x(RecognizerRunnerView view, int timeoutMillis) {
        NativeRecognizerWrapper wrapper = view.P;
        if (wrapper != null) {
            wrapper.c = new Timer();
            wrapper.c.schedule(new ResetTask(wrapper), timeoutMillis);
        }
    }

    /** Asks the camera for the next frame to recognize; no camera runs here, so none comes. */
    public void D() {
    }
}
