/* Stand-in for the scanning SDK's image builder (the SDK is not served by any registry). Images live
   in the SDK's native engine, which is not part of this build, so no native image can be read. */
package com.microblink.blinkid.image;

public final class ImageBuilder {
    private ImageBuilder() {
    }

    public static Image buildImageFromNativeContext(long nativeContext, boolean owned, Object owner) {
        throw new UnsupportedOperationException("the scanning SDK's native engine is not loaded");
    }
}
