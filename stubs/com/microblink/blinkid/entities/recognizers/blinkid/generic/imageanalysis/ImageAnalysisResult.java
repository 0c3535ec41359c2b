/* Stand-in for the scanning SDK's image analysis result (the SDK is not served by any registry):
   whether blur (a) and glare (b) were detected in the frame. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

public class ImageAnalysisResult {
    public final boolean a;
    public final boolean b;

    public ImageAnalysisResult(boolean blurDetected, boolean glareDetected) {
        this.a = blurDetected;
        this.b = glareDetected;
    }
}
