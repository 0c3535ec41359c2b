package bridge;

import app.misavio.session.FaceCaptureView;

/** The scan overlay's callback, handed to the recognizer view with the session's other callbacks. */
public final class OverlayBridge implements app.accessibility.AccessibilityFlag {
    public final FaceCaptureView overlay;

    public OverlayBridge(FaceCaptureView overlay) {
        this.overlay = overlay;
    }
}
