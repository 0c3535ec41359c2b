package app.push2;

import android.content.res.Resources;

/** The display's size: the photo picker scales pictures to fit its width. */
public final class DisplayBounds {
    public static int maxImageWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    private DisplayBounds() {
    }
}
