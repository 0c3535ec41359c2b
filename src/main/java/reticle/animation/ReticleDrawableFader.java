/*
 * When the animation it listens to ends, puts the new drawable on the ReticleView and snaps the
 * view's alpha back to 1.
 */
package reticle.animation;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;

public final class ReticleDrawableFader extends NetworkError {

    public final ReticleView view;
    public final Drawable drawable;

    public ReticleDrawableFader(ReticleView view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setImageDrawable(drawable);
        // Zero duration makes the reset instant, and the null listener keeps this callback from
        // firing again.
        view.animate().alpha(1f).setDuration(0).setListener(null).start();
    }
}
