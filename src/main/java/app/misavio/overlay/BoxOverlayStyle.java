/*
 * Reads three drawables from a styled attribute set, falling back to the default simple box
 * overlay style, and returns itself as the built result.
 */
package app.misavio.overlay;

import android.graphics.drawable.Drawable;

import androidx.biometric.u0_2;
import androidx.fragment.app.FragmentActivity;

import app.ui.styles.StyledAttributes;

import net.dorlevan.smart.R;

@Deprecated
public final class BoxOverlayStyle extends StyledAttributes {
    public final Drawable cornerDrawable;
    public final Drawable edgeDrawable;
    public final Drawable backDrawable;

    public BoxOverlayStyle(FragmentActivity activity, int overlayIndex) {
        super(activity, overlayIndex, R.style.MB_default_simple_box_overlay_style);
        // The drawables are read in the constructor after super, at indices 2, 1 and 0.
        cornerDrawable = getDrawable2(2);
        edgeDrawable = getDrawable2(1);
        backDrawable = getDrawable2(0);
    }

    @Override
    public final Object build() {
        return this;
    }

    @Override
    public final int[] getStyleableIds() {
        // The styleable ids come from a shared array.
        return u0_2.d;
    }
}
