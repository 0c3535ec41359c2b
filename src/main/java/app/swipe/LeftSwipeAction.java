/*
 * Left-edge icon whose tap area runs from the view's left content edge to the width of the icon;
 * with no icon configured, its offset is the view's left padding.
 */
package app.swipe;

import android.graphics.Point;

import app.ui.widget.FixedHeightEditText;
import style.StyleValueParser;
import viewmodel.RemoteConfigLoader;

public final class LeftSwipeAction extends SwipeAction {
    public final int getLeftOffset() {
        return super.hasIcon() ? 15 : bounds.getPaddingLeft();
    }

    @Override
    public final boolean isTriggered(Point tapPoint) {
        SwipeAction.ViewBounds view = super.bounds;
        int contentLeft = view.getLeft() + view.getPaddingLeft();
        int iconWidth = super.iconDrawable.getBounds().width();
        // Example: left 10, padding 8, icon width 40 triggers for x up to 58, so taps left of the
        // view also count. iconDrawable must already be set by scaleIcon.
        return tapPoint.x <= contentLeft + iconWidth;
    }

    public LeftSwipeAction(FixedHeightEditText view, StyleValueParser cache, RemoteConfigLoader imageLoader) {
        super(view, cache, imageLoader);
    }
}
