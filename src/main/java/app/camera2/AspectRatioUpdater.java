package app.camera2;

import app.crypto2.QuadOrientationHandler;
import app.preview.SizeChangeListener;

/**
 * Updates the ratios of the quad orientation handler when the size changes.
 */
public final class AspectRatioUpdater implements SizeChangeListener {

    public final QuadOrientationHandler estimator;

    public AspectRatioUpdater(final QuadOrientationHandler estimator) {
        this.estimator = estimator;
    }

    @Override
    public void updateScale(final int width, final int height) {
        final boolean landscape = com.google.crypto.tink.shaded.protobuf.n_2.n(estimator.context);
        // calculate ratio between the dimensions, swapped when the check above holds
        final double ratio = landscape ? (double) height / width : (double) width / height;
        final double percentOfView = 0.63060747663;
        estimator.heightRatios[1] = 1.0 - ((1.0 - estimator.heightRatios[0]) * percentOfView) / ratio;
        estimator.widthRatios[0] = 1.0 - ((1.0 - estimator.widthRatios[1]) * ratio * percentOfView);
        // Runs after both writes so the handler recomputes from a consistent pair.
        estimator.updateQuadOrientation();
    }
}
