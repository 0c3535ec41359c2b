/*
 * Base for drawable fills, holding the Paint and bounds that every subclass draws with.
 */
package render2;

import android.graphics.Paint;
import android.graphics.RectF;

public abstract class PaintedShape {
    public final Paint paint = new Paint();
    /**
     * Must be set before a subclass draws, since every draw reads it.
     */
    public RectF bounds;
}
