/*
 * Holds the progress state for a ProgressView and one AnimatorSet that runs two 600 ms animations
 * from 0 to 1 together. The linear one feeds sweepProgress and the other, using the default
 * interpolator, feeds pulseProgress. Each does this through its own listener, which then
 * invalidates the view.
 */
package reticle.animation;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.microblink.blinkid.fragment.overlay.reticle.ProgressView;

public final class ProgressAnimator {

    public float sweepProgress = 0f;
    public float pulseProgress = 0f;
    public int index = 0;
    public final AnimatorSet animatorSet;

    public ProgressAnimator(ProgressView view) {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.addUpdateListener(new SweepUpdateListener(this, view));

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        alphaAnimator.addUpdateListener(new PulseUpdateListener(this, view));
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, scaleAnimator);
    }
}
