/* Stand-in for the scanning SDK's detected points (the SDK is not served by any registry): the
   detection status (e, 2 = points found) and the points in view coordinates. */
package com.microblink.blinkid.metadata.detection.points;

import android.graphics.PointF;

import java.util.List;

public class DisplayablePointsDetection {
    public final int e;
    public final List<PointF> a;

    public DisplayablePointsDetection(int status, List<PointF> points) {
        this.e = status;
        this.a = points;
    }
}
