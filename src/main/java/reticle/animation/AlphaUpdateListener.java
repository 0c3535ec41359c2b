/*
 * Copies each animated value of a fade animator into the fadeProgress field of a ReticleAnimator,
 * then asks the view to redraw so that its drawing code picks up the new value.
 */
package reticle.animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ReticleAnimator target;
    public final View view;

    public AlphaUpdateListener(ReticleAnimator target, View view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.fadeProgress = (float) animation.getAnimatedValue();
        view.postInvalidate();
    }
}
