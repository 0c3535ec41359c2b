// Stand-in for Yoga (com.facebook.yoga), whose layout engine is native code that does not run on the JVM.
// A plain flex layout of the children the callers give: one line along the main axis, fixed, percent,
// measured or content sizes, flex-grow, justify-content, cross-axis alignment, absolute positions.
package com.facebook.yoga;

public enum YogaAlign { AUTO, FLEX_START, CENTER, FLEX_END, STRETCH, SPACE_BETWEEN, SPACE_AROUND }
