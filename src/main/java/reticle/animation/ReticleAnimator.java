/*
 * Drives an InnerReticleView with two eased 0-to-1 animations that one AnimatorSet starts
 * together. The fade waits 400 ms and runs for 1400 ms. The scale waits 2000 ms and runs for 600
 * ms. Because the fade ends at 400 + 1400 = 1800 ms, the scale begins 200 ms later. Their
 * listeners write fadeProgress and scaleProgress and trigger redraws.
 */
package reticle.animation;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import interpolator.EaseInterpolator;

import com.microblink.blinkid.fragment.overlay.reticle.InnerReticleView;

public final class ReticleAnimator {

    public float fadeProgress = 0f;
    public float scaleProgress = 0f;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1400);
    public final ValueAnimator scaleAnimator;
    public final AnimatorSet animatorSet;

    public ReticleAnimator(InnerReticleView target) {
        fadeAnimator.setInterpolator(new EaseInterpolator());
        fadeAnimator.setStartDelay(400);
        fadeAnimator.addUpdateListener(new AlphaUpdateListener(this, target));

        scaleAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        scaleAnimator.setInterpolator(new EaseInterpolator());
        scaleAnimator.setStartDelay(2000);
        scaleAnimator.addUpdateListener(new ScaleUpdateListener(this, target));


        animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeAnimator, scaleAnimator);
    }
}
