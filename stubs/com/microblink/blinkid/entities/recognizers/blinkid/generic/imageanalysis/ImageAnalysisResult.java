/* Stand-in for the scanning SDK's image analysis result (the SDK is not served by any registry):
   whether blur (a) and glare (b) were detected in the frame, and how the document is turned (j). */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

import orientation.Rotation;

public class ImageAnalysisResult {
    public final boolean a;
    public final boolean b;
    public Rotation j;

    public ImageAnalysisResult(boolean blurDetected, boolean glareDetected) {
        this.a = blurDetected;
        this.b = glareDetected;
    }
}
