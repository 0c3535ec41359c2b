package app.ui.widget;

import android.view.ViewParent;

/**
 * A scrolling wrapper around a component's panel (ScrollPanel, PanelWrapper): it holds the
 * panel, the background it paints, and scrolls the panel.
 */
public interface AccessibleView {
    AbsolutePanel getPanelView();

    void setPanelView(AbsolutePanel panel);

    String getDrawable();

    Integer getBackgroundColor();

    /** Scrolls the panel back to the given vertical position at once. */
    void resetPanelScroll(int yPosition);

    /** Scrolls the panel to the given vertical position. */
    void scrollPanelTo(int yPosition);

    ViewParent getParent();
}
