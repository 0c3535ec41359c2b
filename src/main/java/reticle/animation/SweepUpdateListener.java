/*
 * Copies each animated value of a sweep animator into the sweepProgress field of a
 * ProgressAnimator, then asks the view to redraw so that its drawing code picks up the new value.
 */
package reticle.animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressAnimator target;
    public final View view;

    public SweepUpdateListener(ProgressAnimator target, View view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.sweepProgress = (float) animation.getAnimatedValue();
        view.postInvalidate();
    }
}
