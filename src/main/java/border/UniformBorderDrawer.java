package border;

import app.style.BorderAttributes;

/** One width and one colour on every side, square corners: the ring is painted in one go. */
public final class UniformBorderDrawer extends BorderDrawer {
    public UniformBorderDrawer(BorderAttributes attributes) {
        super(attributes);
    }

    @Override
    protected void paintSides() {
        paint.setColor(attributes.getTopColor());
        canvas.drawPath(ringPath(), paint);
    }
}
