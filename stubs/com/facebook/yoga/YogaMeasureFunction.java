// Stand-in for Yoga (com.facebook.yoga), whose layout engine is native code that does not run on the JVM.
// A plain flex layout of the children the callers give: one line along the main axis, fixed, percent,
// measured or content sizes, flex-grow, justify-content, cross-axis stretch, absolute positions.
package com.facebook.yoga;

/** Measures a leaf node; the answer is made with YogaMeasureOutput.make. */
public interface YogaMeasureFunction {
    long measure(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode);
}
