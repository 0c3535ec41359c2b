// Stand-in for Yoga (com.facebook.yoga), whose layout engine is native code that does not run on the JVM.
// A plain flex layout of the children the callers give: one line along the main axis, fixed, percent,
// measured or content sizes, flex-grow, justify-content, cross-axis stretch, absolute positions.
package com.facebook.yoga;

/** Packs a measured width and height into one long. */
public final class YogaMeasureOutput {
    private YogaMeasureOutput() {
    }

    public static long make(float width, float height) {
        return ((long) Float.floatToRawIntBits(width)) << 32 | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static long make(int width, int height) {
        return make((float) width, (float) height);
    }

    public static float getWidth(long measureOutput) {
        return Float.intBitsToFloat((int) (measureOutput >>> 32));
    }

    public static float getHeight(long measureOutput) {
        return Float.intBitsToFloat((int) measureOutput);
    }
}
