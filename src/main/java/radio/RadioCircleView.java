/*
 * Draws a radio indicator as three concentric circles: a filled background, an antialiased ring
 * and a filled dot. onLayout derives the center, both radii and the ring width, so drawing is only
 * correct after a layout pass. The dot starts transparent (color 0) and becomes visible only when
 * another color is set on its paint.
 */
package radio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

public final class RadioCircleView extends View {
    public final PointF center;
    public final Paint backgroundPaint = new Paint();
    public final Paint ringPaint;
    public final Paint dotPaint;
    /**
     * Kept so RadioWidget can copy it onto the dot paint when the radio is checked.
     */
    public int indicatorColor;
    public float circleRadius;
    public float dotRadius;

    public RadioCircleView(Context context) {
        super(context);
        backgroundPaint.setStyle(Paint.Style.FILL);
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0);
        dotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        center = new PointF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        PointF c = center;
        canvas.drawCircle(c.x, c.y, circleRadius, backgroundPaint);
        canvas.drawCircle(c.x, c.y, circleRadius, ringPaint);
        canvas.drawCircle(c.x, c.y, dotRadius, dotPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        PointF c = center;
        // The center uses both dimensions, but the radii and stroke below use width only.
        c.x = getWidth() / 2.0F;
        c.y = getHeight() / 2.0F;
        // Example: width 100 gives half-width 50, circle radius 50 - 3 = 47 and stroke 6, so the
        // ring spans 44 to 50 and its outer edge stays inside the view.
        circleRadius = getWidth() / 2.0F - (getWidth() / 2.0F) * 0.06F;
        // The dot radius is 60% of half-width, which is 30 for width 100.
        dotRadius = (getWidth() / 2.0F) * 0.6F;
        ringPaint.setStrokeWidth(getWidth() * 0.06F);
    }

    public void setBackgroundRadioColor(int color) { backgroundPaint.setColor(color); }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        ringPaint.setColor(color);
    }
}
