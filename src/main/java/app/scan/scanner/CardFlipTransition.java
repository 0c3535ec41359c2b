/*
 * Plays a two-stage card flip in the overlay. The first animator runs on an image showing the
 * initial flip drawable. When it ends, the image switches to the ending drawable and a second
 * animator runs on the same image. The field always holds the animator of the current stage, so
 * cancel stops whichever stage is running.
 */
package app.scan.scanner;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.dorlevan.smart.R;


public final class CardFlipTransition implements CardTransition {
    public AnimatorSet flipAnimator;

    @Override
    public void animate(Rotation rotation, final FrameLayout overlayView, final OverlayStyle style) {
        final Context applicationContext = overlayView.getContext();
        // Clearing the overlay first means each call shows only the one new image.
        overlayView.removeAllViews();

        final ImageView imageView = new ImageView(applicationContext);
        imageView.setImageDrawable(style.analogFrontSideFlipInitial);
        overlayView.addView(imageView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        overlayView.setVisibility(View.VISIBLE);

        // Both axes are reset so every flip starts from an unrotated image.
        imageView.setRotationX(0.0f);
        imageView.setRotationY(0.0f);

        flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(applicationContext, R.animator.mb_card_flip_1);
        flipAnimator.setTarget(imageView);
        flipAnimator.start();

        flipAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is removed once it has fired, and the second stage gets no
                // listener, so the sequence stops after two stages.
                flipAnimator.removeAllListeners();
                imageView.setImageDrawable(style.analogFrontSideFlipEnding);

                flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(
                        applicationContext, R.animator.mb_card_flip_2);
                flipAnimator.setTarget(imageView);
                flipAnimator.start();
            }
        });
    }

    @Override
    public void cancel() {
        if (flipAnimator != null) {
            // Listeners are removed before end() because end() fires onAnimationEnd; otherwise
            // ending stage one here would start stage two.
            flipAnimator.removeAllListeners();
            flipAnimator.end();
            flipAnimator.cancel();
        }
    }
}
