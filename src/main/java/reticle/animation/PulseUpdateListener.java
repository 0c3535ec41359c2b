/*
 * Feeds a ProgressAnimator's pulseProgress from its animator and requests a redraw of the view.
 */
package reticle.animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressAnimator target;
    public final View view;

    public PulseUpdateListener(ProgressAnimator target, View view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Once pulseProgress is exactly 1, later updates are skipped, so the value stays at 1 on a
        // restart unless the field is reset.
        if (target.pulseProgress != 1.0f) {
            target.pulseProgress = (float) animation.getAnimatedValue();
            view.postInvalidate();
        }
    }
}
