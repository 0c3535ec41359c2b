// Stand-in for Yoga (com.facebook.yoga), whose layout engine is native code that does not run on the JVM.
// A plain flex layout of the children the callers give: one line along the main axis, fixed, percent,
// measured or content sizes, flex-grow, justify-content, cross-axis stretch, absolute positions.
package com.facebook.yoga;

/** The style setters of a node. */
public interface YogaProps {
    void setWidth(float width);
    void setWidthPercent(float percent);
    void setWidthAuto();
    void setMinWidth(float width);
    void setMinWidthPercent(float percent);
    void setMaxWidth(float width);
    void setMaxWidthPercent(float percent);
    void setHeight(float height);
    void setHeightPercent(float percent);
    void setHeightAuto();
    void setMinHeight(float height);
    void setMinHeightPercent(float percent);
    void setMaxHeight(float height);
    void setMaxHeightPercent(float percent);
    void setDirection(YogaDirection direction);
    void setFlexDirection(YogaFlexDirection direction);
    void setJustifyContent(YogaJustify justify);
    void setWrap(YogaWrap wrap);
    void setAlignItems(YogaAlign align);
    void setAlignSelf(YogaAlign align);
    void setAlignContent(YogaAlign align);
    void setPositionType(YogaPositionType type);
    void setPosition(YogaEdge edge, float position);
    void setMargin(YogaEdge edge, float margin);
    void setPadding(YogaEdge edge, float padding);
    void setBorder(YogaEdge edge, float border);
    void setFlexGrow(float grow);
    void setFlexShrink(float shrink);
    void setFlexBasis(float basis);
    void setFlexBasisPercent(float percent);
    void setFlexBasisAuto();
    void setAspectRatio(float ratio);
    void setMeasureFunction(YogaMeasureFunction function);
}
