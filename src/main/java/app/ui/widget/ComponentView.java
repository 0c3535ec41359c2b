package app.ui.widget;

/**
 * The view side of a configured component: size, position, margins, alignment, background and effects
 * that ComponentBase applies and the percentage layouts read back.
 */
public interface ComponentView {

    enum PositionType { DEFAULT, PRIMARY, SECONDARY }

    int getFixedWidth();

    int getFixedHeight();

    void setFixedWidth(int fixedWidth);

    void setFixedHeight(int fixedHeight);

    float getWidthPercentage();

    float getHeightPercentage();

    void setWidthPercentage(float widthPercentage);

    void setHeightPercentage(float heightPercentage);

    int getxPosition();

    int getyPosition();

    void setxPosition(int xPosition);

    void setyPosition(int yPosition);

    int getzIndex();

    PositionType getPositionType();

    /**
     * A view with a position type of its own is laid out at its absolute offsets, not in the flow.
     */
    default boolean isAbsolutePositioned() {
        return getPositionType() != null && getPositionType() != PositionType.DEFAULT;
    }

    float getAleftPercentage();

    float getAleftFixed();

    float getAtopPercentage();

    float getAtopFixed();

    void setPlacement(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex,
            PositionType positionType);

    void setMarginPercentages(float left, float top, float right, float bottom);

    void setMargins(float left, float top, float right, float bottom);

    void computeMeasuredMargins();

    int getMeasuredLeftMargin();

    int getMeasuredTopMargin();

    int getMeasuredRightMargin();

    int getMeasuredBottomMargin();

    void setComponentInnerAlignment(String alignment);

    void setComponentVerticalAlignment(String alignment);

    void setComponentBackgroundColor(Integer color);

    void setComponentBackgroundDrawable(String drawable);

    void setEffects(String onLoadEffect, String onCallEffect);

    String getOnLoadEffect();

    String getOnCallEffect();

    boolean isOnLoadEffectExecuted();

    void setOnLoadEffectExecuted(boolean onLoadEffectExecuted);

    /** Clears what the view keeps between bindings; most views keep nothing. */
    default void reset() {
    }
}
