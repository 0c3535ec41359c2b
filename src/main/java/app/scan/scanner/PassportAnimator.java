/*
 * Plays the passport page-turn hint inside a given frame. It rotates the frame to the requested
 * orientation, inflates the passport image layout into it and sets the style's three images. It
 * then runs three 800 ms animations together: the highlight slides into place, the top image fades
 * in and the bottom image fades out. The running set is kept in a field so cancel can stop it, and
 * each animate call replaces it.
 */
package app.scan.scanner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import net.dorlevan.smart.R;

public final class PassportAnimator implements CardTransition
{
    @Nullable public AnimatorSet animatorSet;

    @Override
    public void animate(final Rotation finalRotation, final FrameLayout animationFrame, final OverlayStyle style) {
        final Context context = animationFrame.getContext();
        // Clearing first keeps repeated calls from stacking several inflated layouts in the same
        // frame.
        animationFrame.removeAllViews();

        // Only the quarter turns rotate the frame. COUNTER_CLOCKWISE_90 becomes 270 because
        // setRotation turns clockwise. ZERO, UPSIDE_DOWN and any other value leave it at 0
        // degrees.
        int degrees = 0;
        switch(finalRotation) {
            case CLOCKWISE_90:
                degrees = 90;
                break;
            case COUNTER_CLOCKWISE_90:
                degrees = 270;
                break;
            case ZERO:
            case UPSIDE_DOWN:
                default:
        }
        animationFrame.setRotation(degrees);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.mb_misavio_passport_images, animationFrame);

        final ImageView top = (ImageView) v.findViewById(R.id.ivPassportTop);
        final ImageView bottom = (ImageView) v.findViewById(R.id.ivPassportBottom);
        final ImageView highlight = (ImageView) v.findViewById(R.id.ivPassportHighlight);

        top.setImageDrawable(style.passportTopImage);
        bottom.setImageDrawable(style.passportBottomImage);
        highlight.setImageDrawable(style.passportHighlightImage);


        animationFrame.setVisibility(View.VISIBLE);

        final ObjectAnimator moveDown;
        // The highlight starts one top-image height below its resting place and moves up to 0, so
        // a 200 px tall image gives 200 to 0. With no top image the 0-to-0 animator keeps the
        // set's timing but moves nothing.
        final Drawable drawable = style.passportTopImage;
        if (drawable != null) {
            moveDown = ObjectAnimator.ofFloat(highlight, "translationY", drawable.getIntrinsicHeight(), 0.0F);
        } else {
            moveDown = ObjectAnimator.ofFloat(highlight, "translationY", 0.0F, 0.0F);
        }
        moveDown.setInterpolator(new AccelerateDecelerateInterpolator());
        moveDown.setDuration(800);

        final ObjectAnimator fadeInTop = ObjectAnimator.ofFloat(top, "alpha", 0.4f, 1.0f);
        fadeInTop.setDuration(800);
        final ObjectAnimator fadeOutBottom = ObjectAnimator.ofFloat(bottom, "alpha", 1.0f, 0.4f);
        fadeOutBottom.setDuration(800);

        animatorSet = new AnimatorSet();
        animatorSet.play(moveDown).with(fadeInTop).with(fadeOutBottom);
        animatorSet.start();
    }

    @Override
    public void cancel() {
        if (animatorSet != null) {
            // end() runs first so the views land on their final values instead of stopping partway
            // through a fade.
            animatorSet.end();
            animatorSet.cancel();
        }
    }
}
