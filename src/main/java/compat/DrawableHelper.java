package compat;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Tinting of drawables (AndroidX's DrawableCompat), as the scan overlay calls it. */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static final class Api21 {
        private Api21() {
        }

        public static void setTint(Drawable drawable, int color) {
            drawable.setTint(color);
        }
    }
}
