/*
 * Callbacks for a camera preview: its start, and changes to its focus and metering areas.
 */
package app.camera;

import android.graphics.Rect;

public interface PreviewCallbacks {
    void onPreviewStarted();

    void onFocusAreasChanged(Rect[] areas);

    void onMeteringAreasChanged(Rect[] areas);
}
