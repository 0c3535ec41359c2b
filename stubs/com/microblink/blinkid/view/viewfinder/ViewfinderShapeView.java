/* Stand-in for the scanning SDK's viewfinder view (not served by any registry): a plain view that fills
   its inner area with the set colour and alpha. */
package com.microblink.blinkid.view.viewfinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderShapeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int innerColor = Color.TRANSPARENT;
    private float innerAlpha = 0f;

    public ViewfinderShapeView(Context context) {
        super(context);
    }

    public ViewfinderShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInnerColor(int color) {
        innerColor = color;
        invalidate();
    }

    public void setInnerAlpha(float alpha) {
        innerAlpha = alpha;
        invalidate();
    }

    public float getInnerAlpha() {
        return innerAlpha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(innerColor);
        paint.setAlpha(Math.round(Color.alpha(innerColor) * innerAlpha));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
