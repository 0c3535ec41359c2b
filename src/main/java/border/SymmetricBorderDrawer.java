package border;

import android.graphics.Path;

import app.style.BorderAttributes;

/** Top and bottom alike, left and right alike, one radius on every corner. */
public final class SymmetricBorderDrawer extends BorderDrawer {
    public SymmetricBorderDrawer(BorderAttributes attributes) {
        super(attributes);
    }

    @Override
    protected void paintSides() {
        Path ring = ringPath();
        if (attributes.getTopColor() == attributes.getLeftColor()) {
            paint.setColor(attributes.getTopColor());
            canvas.drawPath(ring, paint);
            return;
        }
        paintSide(ring, attributes.getTopColor(), bounds.left, bounds.top, bounds.right, bounds.top);
        paintSide(ring, attributes.getBottomColor(), bounds.right, bounds.bottom, bounds.left, bounds.bottom);
        paintSide(ring, attributes.getLeftColor(), bounds.left, bounds.bottom, bounds.left, bounds.top);
        paintSide(ring, attributes.getRightColor(), bounds.right, bounds.top, bounds.right, bounds.bottom);
    }
}
