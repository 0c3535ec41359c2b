/* Stand-in for the scanning SDK's progress ring view (not served by any registry): a plain view that
   draws an arc in the set colour while the app's ProgressAnimator runs. */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import reticle.animation.ProgressAnimator;

public class ProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ProgressAnimator animator;

    /** Told when the progress animation ends; the overlay clears it when it lets its views go. */
    public Object h;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        animator = new ProgressAnimator(this);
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
        oval.set(3f, 3f, getWidth() - 3f, getHeight() - 3f);
        paint.setAlpha(Math.round(255 * (1f - animator.pulseProgress)));
        canvas.drawArc(oval, -90f, 360f * animator.sweepProgress, false, paint);
    }
}
