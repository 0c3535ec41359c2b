/* Stand-in for the scanning SDK's success flash view (the SDK is not served by any registry): a
   colour that flashes over the camera view when a side is scanned. */
package com.microblink.blinkid.fragment.overlay.components.feedback.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SuccessFlashView extends View {
    /** The flash animation. */
    public final a_2 a = new a_2();
    private final Paint paint = new Paint();

    public SuccessFlashView(Context context) {
        super(context);
    }

    public SuccessFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the flash colour. */
    public void setup(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (a.a > 0f) {
            paint.setAlpha((int) (255 * a.a));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }

    /** The flash's animator (c), its current opacity (a) and its progress (b). */
    public final class a_2 {
        public final ValueAnimator c = ValueAnimator.ofFloat(0f, 1f, 0f);
        public float a;
        public float b;

        a_2() {
            c.setDuration(400);
            c.addUpdateListener(animation -> {
                a = (float) animation.getAnimatedValue();
                b = animation.getAnimatedFraction();
                invalidate();
            });
        }
    }
}
