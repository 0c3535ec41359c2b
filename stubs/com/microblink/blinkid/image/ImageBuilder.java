/* Stand-in for the scanning SDK's image builder (the SDK is not served by any registry). Images live
   in the SDK's native engine, which is not part of this build, so no native image can be read. */
package com.microblink.blinkid.image;

import com.microblink.blinkid.geometry.Rectangle;

import app.camera2.Frame;
import app.orientation.ScanMode;

public final class ImageBuilder {
    private ImageBuilder() {
    }

    /** The image of a region of a camera frame, in the given orientation, read by build step a(). */
    public static ImageBuilder a(Frame frame, ScanMode orientation, Rectangle region) {
        return new ImageBuilder();
    }

    public Image a() {
        throw new UnsupportedOperationException("the scanning SDK's native engine is not loaded");
    }

    public static Image buildImageFromNativeContext(long nativeContext, boolean owned, Object owner) {
        throw new UnsupportedOperationException("the scanning SDK's native engine is not loaded");
    }
}
