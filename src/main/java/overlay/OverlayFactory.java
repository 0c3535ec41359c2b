package overlay;

import android.view.View;

import app.core.AppComponents;

import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/** Puts an overlay over the scanner's camera view and keeps it in step with detection. */
public interface OverlayFactory {
    /** No overlay. */
    OverlayFactory NONE = new OverlayFactory() {
        @Override
        public View createView(RecognizerRunnerView view, AppComponents components) {
            return null;
        }

        @Override
        public void clear() {
        }

        @Override
        public void setOrientation(int orientation) {
        }

        @Override
        public void onDetectionResult(DisplayablePointsDetection result) {
        }
    };

    View createView(RecognizerRunnerView view, AppComponents components);

    void clear();

    void setOrientation(int orientation);

    void onDetectionResult(DisplayablePointsDetection result);
}
