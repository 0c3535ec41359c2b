/*
 * Sets a window's layout parameters so its content may extend into display cutout areas along the
 * short edges of the screen.
 */
package app.ui;

import android.view.WindowManager;

public final class DisplayCutoutHelper {

    public static void enableShortEdgeCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.
                LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

}
