package app.state;

import app.style.BorderAttributes;

/** A view's border state whose shape (widths, colours, corner radii) a shadow follows. */
public interface ShapeState {
    BorderAttributes getBorder();
}
