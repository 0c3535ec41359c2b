package androidx.activity;

import android.view.View;
import android.widget.LinearLayout;

import app.ui2.SystemBarsActivity;

/**
 * The app's screen frame in this package (not an androidx class): the root layout and the content
 * layout the screen renderer inflates ({@code a}, {@code b}), and the height the screen gives its
 * content: the display height SystemBarsActivity measured, less the status bar.
 */
public final class y_2 {
    public static LinearLayout a;
    public static View b;

    private y_2() {
    }

    public static int j() {
        return SystemBarsActivity.displayHeight - SystemBarsActivity.barHeight;
    }
}
