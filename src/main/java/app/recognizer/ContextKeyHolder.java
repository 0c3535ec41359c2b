package app.recognizer;

import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;

import overlay.OverlayFactory;

/** The scanner view's points-detection callback: hands each detection on to the overlay that draws it. */
public final class ContextKeyHolder {
    public final OverlayFactory overlay;

    public ContextKeyHolder(OverlayFactory overlay) {
        this.overlay = overlay;
    }

    public void onPointsDetection(DisplayablePointsDetection detection) {
        overlay.onDetectionResult(detection);
    }
}
