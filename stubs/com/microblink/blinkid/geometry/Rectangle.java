/* Stand-in for the scanning SDK's Rectangle (the SDK is not served by any registry): a region of a
   frame, in parts of its width and height. */
package com.microblink.blinkid.geometry;

public final class Rectangle {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** The whole frame. */
    public static Rectangle b() {
        return new Rectangle(0.0F, 0.0F, 1.0F, 1.0F);
    }
}
