package overlay;

import android.view.View;

import app.core.AppComponents;

import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/** The decoration layer put under the scan overlay: a plain view over the camera preview. */
public final class OverlayDecorator implements OverlayFactory {
    @Override
    public View createView(RecognizerRunnerView view, AppComponents components) {
        return new View(view.getContext());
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
}
