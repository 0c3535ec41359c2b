package app.colors;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Colours of the current theme, and one colour laid over another. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getColor(int attr, View view) {
        return MaterialColors.getColor(view, attr);
    }

    /** The overlay colour at the given alpha, laid over the background colour. */
    public static int layer(float overlayAlpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, overlayAlpha);
    }
}
