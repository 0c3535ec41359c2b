/*
 * Each frame-metrics report from a window makes its activity re-measure the screen and system bars
 * through updateScreenMetrics. The window, metrics and drop-count arguments are ignored.
 */
package app.ui2;

import android.view.FrameMetrics;
import android.view.Window;

import net.dorlevan.VTCommonActivity;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final VTCommonActivity activity;

    public FrameMetricsListener(VTCommonActivity vTCommonActivity) {
        this.activity = vTCommonActivity;
    }

    @Override // android.view.Window.OnFrameMetricsAvailableListener
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        this.activity.updateScreenMetrics();
    }
}
