/*
 * Fills the whole bounds with one colour, using an anti-aliased fill paint.
 */
package render2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import render.BackgroundModel;

public final class SolidFill extends PaintedShape {
    public BackgroundModel.ColorHolder fill;

    /**
     * Overwrites colour and style on the shared paint each time, so the paint carries no state
     * from earlier draws.
     */
    public final void draw(Canvas canvas) {
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.fill.color.intValue());
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(new RectF(this.bounds.left + 0.0f, this.bounds.top + 0.0f, this.bounds.right - 0.0f, this.bounds.bottom - 0.0f), this.paint);
    }
}
