package transitions;

import android.view.View;

import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;

import app.scan.scanner.CardTransition;
import app.scan.scanner.MisaVioOverlayController;
import app.scan.scanner.ScanState;

/**
 * The scan overlay's view update for a change of scan state, posted on the main thread: the old
 * state's document transition stops and the new one's starts, the reticle shows the new state's
 * style, the sensing and processing animations follow the state, and a non-empty message becomes the
 * instruction text. The kind is the update's kind (1: a scan state change).
 */
public final class StateChangeRunnable implements Runnable {
    public final int kind;
    public final MisaVioOverlayController controller;
    public final ScanState oldState;
    public final ScanState newState;
    public final String message;

    public StateChangeRunnable(int kind, MisaVioOverlayController controller, ScanState oldState,
                               ScanState newState, String message) {
        this.kind = kind;
        this.controller = controller;
        this.oldState = oldState;
        this.newState = newState;
        this.message = message;
    }

    @Override
    public void run() {
        MisaVioOverlayController c = controller;
        if (c.reticleView == null) {
            return;
        }
        if (oldState != newState) {
            oldState.animation.cancel();
            newState.animation.animate(CardTransition.Rotation.ZERO, c.documentImageContainer, c.settings);
        }

        ReticleView reticle = c.reticleView;
        switch (newState.reticleStyle) {
            case HIDDEN:
                reticle.setVisibility(View.INVISIBLE);
                break;
            case SUCCESS:
                reticle.setImageDrawable(reticle.e);
                reticle.setVisibility(View.VISIBLE);
                c.successFlashView.a.c.start();
                break;
            case ERROR:
                reticle.setImageDrawable(reticle.f);
                reticle.setVisibility(View.VISIBLE);
                break;
            default:
                reticle.setImageDrawable(reticle.d);
                reticle.setVisibility(View.VISIBLE);
                break;
        }
        c.innerReticleView.setAnimationEnabled(newState.sensing);
        c.progressView.setAnimationEnabled(newState.processing);

        if (message != null && !message.isEmpty()) {
            c.instructionsSwitcher.animator.setText(message);
        }
    }
}
