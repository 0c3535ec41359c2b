/*
 * Waits for the current activity to become ready before starting face capture. It re-posts itself
 * on the main looper every 100 ms, and does nothing once the owning view is no longer active. When
 * the activity is ready, it binds and refreshes the view or reports a missing view, requests focus
 * 100 ms later, and starts a CaptureThread.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import app.ui.widget.AccessibleView;
import app.ui2.AppController;
import app.ui2.SystemBarsActivity;

public final class RetryRunnable implements Runnable {
    public final int attempts;
    public final FaceCaptureView owner;

    public RetryRunnable(FaceCaptureView faceCaptureView, int attempts) {
        this.owner = faceCaptureView;
        this.attempts = attempts;
    }

    public final void run() {
        FaceCaptureView faceCaptureView = this.owner;
        // Checked on every attempt, so deactivating the view stops the retry chain.
        if (!faceCaptureView.active) {
            return;
        }
        // The current activity is cast to SystemBarsActivity, so any other activity type throws
        // ClassCastException here.
        if (((SystemBarsActivity) AppController.getInstance().getActivity()).isReady()) {
            AccessibleView accessibleView = faceCaptureView.accessibleView;
            if (accessibleView != null) {
                faceCaptureView.bindView(accessibleView);
                faceCaptureView.refreshView();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public final void run() {
                        FaceCaptureView.requestViewFocus(RetryRunnable.this.owner);
                    }
                }, 100);
            } else {
                FaceCaptureView.handleMissingView(faceCaptureView);
            }
            // The capture thread starts even when the view was missing.
            faceCaptureView.new CaptureThread().start();
        } else if (this.attempts < 50) {
            new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(this.owner, this.attempts + 1), 100);
        }
    }
}
