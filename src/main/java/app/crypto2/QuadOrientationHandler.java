/*
 * Keeps a movable overlay view's quad in step with the screen orientation during recognition. The
 * constructor builds an AnimatedView whose starting orientation is taken from the host screen,
 * stores it in the inherited engine field, and adds itself to the recognizer view, which the code
 * permits only while that view's state d is DESTROYED or CREATED. Each orientation change updates
 * the shared OrientationHolder and then re-applies width or height ratios, chosen by landscape
 * versus portrait.
 */
package app.crypto2;

import android.content.Context;

import app.camera2.AnimatedView;
import app.camera2.AspectRatioUpdater;
import app.camera2.OutlineDrawer;
import app.orientation.OrientationChangeListener;
import app.orientation.ScanMode;

import com.google.crypto.tink.shaded.protobuf.n_2;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import orientation.OrientationHolder;

import x9.b_2.d_2;

public final class QuadOrientationHandler extends CryptoEngine implements OrientationChangeListener {
    public final Context context;
    /**
     * Ratios for portrait orientations; heightRatios serve landscape and are also the initial
     * values passed to the overlay.
     */
    public final double[] widthRatios = new double[]{0.4, 0.4};
    public final double[] heightRatios = new double[]{0.1, 0.1};

    public QuadOrientationHandler(RecognizerRunnerView recognizerRunnerView) {
        // Mode 0 leaves the inherited engine null, since only mode 1 creates a digest; it is
        // replaced with the overlay view below.
        super(0);
        this.context = recognizerRunnerView.getContext();
        // Host value 0 gives LANDSCAPE_RIGHT, 1 gives PORTRAIT, 8 gives LANDSCAPE_LEFT, 9 gives
        // PORTRAIT_UPSIDE, and any other value gives UNKNOWN; the raw value is also passed to the
        // overlay.
        int hostScreenOrientation = recognizerRunnerView.getHostScreenOrientation();
        // Maps the host screen orientation to the initial quad orientation
        AnimatedView overlayView = new AnimatedView(this.context,
                new OutlineDrawer(new OrientationHolder(hostScreenOrientation != 0
                ? hostScreenOrientation != 1
                ? hostScreenOrientation != 8
                ? hostScreenOrientation != 9 ? ScanMode.UNKNOWN : ScanMode.PORTRAIT_UPSIDE
                : ScanMode.LANDSCAPE_LEFT : ScanMode.PORTRAIT : ScanMode.LANDSCAPE_RIGHT),
                this.context), this.heightRatios[0], this.heightRatios[1], hostScreenOrientation);
        this.engine = overlayView;
        overlayView.setMovable(true);
        ((AnimatedView) this.engine).setOnSizeChangedListener(new AspectRatioUpdater(this));
        d_2 viewState = recognizerRunnerView.d;
        // Any state other than these two throws, so the handler must be created before the
        // recognizer view is started.
        if (viewState == d_2.DESTROYED || viewState == d_2.CREATED) {
            recognizerRunnerView.o.add(this);
        } else {
            throw new IllegalStateException("Method addOrientationChangeListener must be called before calling start()");
        }
    }

    @Override 
    public final void onOrientationChanged(ScanMode orientation) {
        // A null or UNKNOWN orientation keeps the previous one, but the ratios are still
        // re-applied.
        OrientationHolder holder = ((OutlineDrawer)((AnimatedView) this.engine).getQuadDrawer()).orientation;
        if (orientation != null && orientation != ScanMode.UNKNOWN) {
            holder.current = orientation;
        }
        this.updateQuadOrientation();
    }

    /**
     * Landscape takes heightRatios and portrait takes widthRatios; when n_2.n(context) is false
     * the two entries are passed in reverse order. With the current values the swap changes
     * nothing: landscape gives (0.1, 0.1) and portrait gives (0.4, 0.4).
     */
    public final void updateQuadOrientation() {
        ScanMode orientation = ((OutlineDrawer)((AnimatedView) this.engine).getQuadDrawer()).orientation.current;
        if (n_2.n(this.context)) {
            if (orientation.isLandscape) {
                ((AnimatedView) this.engine).setRatios(this.heightRatios[0], this.heightRatios[1]);
            } else {
                ((AnimatedView) this.engine).setRatios(this.widthRatios[0], this.widthRatios[1]);
            }
        } else if (orientation.isLandscape) {
            ((AnimatedView) this.engine).setRatios(this.heightRatios[1], this.heightRatios[0]);
        } else {
           ((AnimatedView) this.engine).setRatios(this.widthRatios[1], this.widthRatios[0]);
        }

    }
}
