/*
 * Reads seven drawables for a scan box overlay from styled attributes in the constructor. Each
 * field is fetched once by index through getDrawable2, using the indices 6, 5, 2, 4, 1, 3 and 0.
 * The superclass receives the activity, the caller's resource id and a fixed overlay style
 * resource. getStyleableIds returns the array u0_2.c, and build returns the instance itself.
 */
package app.overlay;

import android.graphics.drawable.Drawable;

import androidx.biometric.u0_2;
import androidx.fragment.app.FragmentActivity;

import app.ui.styles.StyledAttributes;

import net.dorlevan.smart.R;

@Deprecated
public final class ScanBoxOverlay extends StyledAttributes {
    public final Drawable cornerBottomLeft;
    public final Drawable cornerBottomRight;
    public final Drawable cornerTopLeft;
    public final Drawable cornerTopRight;
    public final Drawable edgeBottom;
    public final Drawable edgeCenter;
    public final Drawable edgeTop;

    public ScanBoxOverlay(FragmentActivity activity, int resId) {
        super(activity, resId, R.style.MB_misavio_scan_box_overlay_style);
        this.cornerTopLeft = getDrawable2(6);
        this.cornerTopRight = getDrawable2(5);
        this.cornerBottomLeft = getDrawable2(2);
        this.cornerBottomRight = getDrawable2(4);
        this.edgeTop = getDrawable2(1);
        this.edgeBottom = getDrawable2(3);
        this.edgeCenter = getDrawable2(0);
    }

    /** A style is built once read: it is its own result. */
    @Override
    public Object build() {
        return this;
    }

    @Override // app.ui.styles.StyledAttributes
    public int[] getStyleableIds() {
        return u0_2.c;
    }
}
