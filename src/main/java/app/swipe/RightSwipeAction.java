/*
 * Right-edge icon whose tap area starts one icon width inside the right padding; with no icon
 * configured, its offset is the view's right padding.
 */
package app.swipe;

import android.graphics.Point;

import app.ui.widget.FixedHeightEditText;
import style.StyleValueParser;
import viewmodel.RemoteConfigLoader;

public final class RightSwipeAction extends SwipeAction {
    @Override
    public final boolean isTriggered(Point tapPoint) {
        SwipeAction.ViewBounds view = super.bounds;
        int iconLeft = view.getRight() - view.getPaddingRight() - super.iconDrawable.getBounds().width();
        // Example: right 300, padding 8, icon width 40 gives iconLeft 252, so any x from 252 up
        // triggers. This needs iconDrawable from scaleIcon.
        return tapPoint.x >= iconLeft;
    }

    public RightSwipeAction(FixedHeightEditText view, StyleValueParser cache, RemoteConfigLoader imageLoader) {
        super(view, cache, imageLoader);
    }

    public final int getRightOffset() {
        return super.hasIcon() ? 15 : bounds.getPaddingRight();
    }
}
