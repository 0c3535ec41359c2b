package app.ui.widget;

public interface AbsolutePanel extends ComponentView
{
    boolean containsAbsolutePositionChildren();

    
    void setPaddingPercentages(float left, float top, float right, float bottom);

    
    int getMeasuredBottomPadding();

    int getMeasuredRightPadding();

    int getMeasuredLeftPadding();

    int getMeasuredTopPadding();
    
    void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren);

    /** Whether the panel takes its content's width: neither a width percentage nor a fixed width is set (-1). */
    default boolean isWrapContentWidth() {
        return getWidthPercentage() == -1f && getFixedWidth() == -1;
    }

    /** Measures and draws the panel again. */
    default void refresh() {
        ((android.view.View) this).requestLayout();
        ((android.view.View) this).invalidate();
    }
}
