package border;

import android.graphics.Path;

import app.style.BorderAttributes;

/** Each side with its own width and colour and each corner with its own radius. */
public final class ComplexBorderDrawer extends BorderDrawer {
    public ComplexBorderDrawer(BorderAttributes attributes) {
        super(attributes);
    }

    @Override
    protected void paintSides() {
        Path ring = ringPath();
        paintSide(ring, attributes.getTopColor(), bounds.left, bounds.top, bounds.right, bounds.top);
        paintSide(ring, attributes.getRightColor(), bounds.right, bounds.top, bounds.right, bounds.bottom);
        paintSide(ring, attributes.getBottomColor(), bounds.right, bounds.bottom, bounds.left, bounds.bottom);
        paintSide(ring, attributes.getLeftColor(), bounds.left, bounds.bottom, bounds.left, bounds.top);
    }
}
