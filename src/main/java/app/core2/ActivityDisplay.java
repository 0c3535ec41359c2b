/*
 * Holds, in one shared instance, the image, border and sizing state that
 * ScreenUtils.drawRoundedImage reads when it paints. It also applies a background colour or system
 * UI flags to an activity's layout. The draw routine reads every field back through getInstance,
 * so those fields must be set on that same instance before drawing.
 */
package app.core2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;

import app.text.CryptoHelper;
import ui.layout.AbsolutePositionLayout;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

public final class ActivityDisplay
{
    public static ActivityDisplay instance;

    public Activity activity;

    public float borderWidth;

    public Bitmap bitmap;

    public int contentHeight;

    public int viewHeight;

    public float cornerRadius;

    public boolean scaleToFit;

    public int viewWidth;

    public String imagePath;

    public String gravity;

    /**
     * Drops the bitmap so a plain colour takes the place of the image. The activity must be a
     * VTCommonActivity, or the cast throws ClassCastException.
     */
    public final void setBackgroundColor(final int color)
    {
        this.bitmap = null;
        ((VTCommonActivity)this.activity).navigateTo.contentLayout.setBackgroundColor(color);
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; there is no
     * locking.
     */
    public static ActivityDisplay getInstance()
    {
        if (ActivityDisplay.instance == null)
        {
            ActivityDisplay.instance = new ActivityDisplay();
        }
        return ActivityDisplay.instance;
    }

    /**
     * Does nothing below API 23. The value s is matched, ignoring case, against two strings from
     * CryptoHelper.decryptString. A match with the first clears every system UI flag, a match with
     * the second sets the flag below, and any other value returns without touching the layout.
     */
    @TargetApi(23)
    public static void applySystemUiFlags(final AbsolutePositionLayout absolutePositionLayout, final String s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int seed = CryptoHelper.nextRandom();
            int systemUiVisibility;
            if (s.equalsIgnoreCase(CryptoHelper.decryptString(69, 5, (seed * 3 % seed == 0) ? "" : AwaitKt$1.subSequence("", 99)))) {
                systemUiVisibility = 0;
            }
            else {
                final int seed2 = CryptoHelper.nextRandom();
                if (!s.equalsIgnoreCase(CryptoHelper.decryptString(119, 2, (seed2 * 4 % seed2 == 0) ? "" : AndroidDispatcherFactory$1.split(10, 79, "")))) {
                    return;
                }
                // 8192 is the light status bar flag
                systemUiVisibility = 8192;
            }
            absolutePositionLayout.setSystemUiVisibility(systemUiVisibility);
        }
    }
}
