/* Stand-in for the scanning SDK's inner reticle view (not served by any registry): a plain view that
   draws a circle in the set colour, faded and scaled by the app's ReticleAnimator. */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import reticle.animation.ReticleAnimator;

public class InnerReticleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ReticleAnimator animator;

    /** Told when the animation ends; the overlay clears it when it lets its views go. */
    public Object g;

    public InnerReticleView(Context context) {
        super(context);
    }

    public InnerReticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        animator = new ReticleAnimator(this);
    }

    public void setAnimationEnabled(boolean enabled) {
        if (animator == null) {
            return;
        }
        if (enabled) {
            animator.animatorSet.start();
        } else {
            animator.animatorSet.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        paint.setAlpha(Math.round(255 * (1f - animator.fadeProgress)));
        float radius = Math.min(getWidth(), getHeight()) / 2f * (1f - 0.5f * animator.scaleProgress);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
