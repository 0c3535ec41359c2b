package app.animation;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.camera2.ArgbPairEvaluator;
import app.camera2.RangeValue;

public final class ColorAnimator implements Runnable {
    public final ColorTarget target;

    public ColorAnimator(ColorTarget colorTarget) {
        this.target = colorTarget;
    }

    /**
     * Cancels any running animation first, so only one animator drives the target. It animates the
     * (start, end) pair to its swap (end, start) over 250 ms.
     */
    @Override // java.lang.Runnable
    public final void run() {
        ColorTarget colorTarget = this.target;
        ValueAnimator valueAnimator = colorTarget.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator newAnimator = ValueAnimator.ofObject(new ArgbPairEvaluator(), new RangeValue(colorTarget.startValue, colorTarget.endValue), new RangeValue(colorTarget.endValue, colorTarget.startValue));
        colorTarget.animator = newAnimator;
        newAnimator.setDuration(250L);
        colorTarget.animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The target itself receives each animated value.
        colorTarget.animator.addUpdateListener(colorTarget);
        colorTarget.animator.start();
    }
}
