/*
 * When the animation it listens to ends, shows the new drawable on the ReticleView and chains two
 * view animations. The first takes 400 ms to reach full alpha and scale 1, and the second then
 * fades the view back to alpha 0 in 100 ms.
 */
package reticle.animation;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;

public final class ReticleDrawableSwapper extends NetworkError {

    public final ReticleView view;
    public final Drawable drawable;

    public ReticleDrawableSwapper(ReticleView view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.setImageDrawable(drawable);
        view.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(400)
            .setListener(new NetworkError() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The null listener stops the fade-out from calling this inner callback
                        // again when it ends.
                        view.animate().alpha(0f).setDuration(100).setListener(null).start();
                    }
            })
            .start();

    }
}
