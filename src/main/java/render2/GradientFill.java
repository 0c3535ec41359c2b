/*
 * Fills its bounds with a linear gradient. Whether the gradient runs across or down is chosen by
 * the ordinal of the holder's side.
 */
package render2;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import render.BackgroundModel;

public final class GradientFill extends PaintedShape {
    public BackgroundModel.ShapeHolder gradient;

    /**
     * Sets up the shared paint and installs a new shader on every draw, so later changes to bounds
     * or gradient take effect on the next draw.
     */
    public final void draw(Canvas canvas) {
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setShader(createGradient());
        canvas.drawRect(new RectF(this.bounds.left + 0.0f, this.bounds.top + 0.0f, this.bounds.right - 0.0f, this.bounds.bottom - 0.0f), this.paint);
    }

    public final LinearGradient createGradient() {
        // Ordinal 1 gives a gradient along the x axis from left to right. Any other ordinal gives
        // a gradient from y 0 down to the bottom edge.
        switch (this.gradient.side.ordinal()) {
            case 1:
                // The first colour is taken from gradient.width and the second from
                // gradient.color. CLAMP repeats the edge colours beyond the end points.
                return new LinearGradient(this.bounds.left + 0.0f, this.bounds.top + 0.0f, this.bounds.right - 0.0f, 0.0f, this.gradient.width.intValue(), this.gradient.color.intValue(), Shader.TileMode.CLAMP);
            default:
                return new LinearGradient(0.0f, 0.0f, 0.0f, this.bounds.bottom - 0.0f, this.gradient.width.intValue(), this.gradient.color.intValue(), Shader.TileMode.CLAMP);
        }
    }
}
