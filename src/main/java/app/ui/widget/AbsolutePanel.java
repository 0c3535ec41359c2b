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
}
