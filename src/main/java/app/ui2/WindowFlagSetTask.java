/*
 * Runnable that sets FLAG_NOT_TOUCHABLE on the activity's window, so the window stops receiving
 * touch events until WindowFlagClearTask clears the flag.
 */
package app.ui2;

import android.view.WindowManager;

import net.dorlevan.VTCommonActivity;

public final class WindowFlagSetTask implements Runnable {
    public final VTCommonActivity activity;

    public WindowFlagSetTask(VTCommonActivity vTCommonActivity) {
        this.activity = vTCommonActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
