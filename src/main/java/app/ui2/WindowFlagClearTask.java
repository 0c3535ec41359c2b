/*
 * Runnable that clears FLAG_NOT_TOUCHABLE on the activity's window, so the window receives touch
 * events again after WindowFlagSetTask.
 */
package app.ui2;

import android.view.WindowManager;

import net.dorlevan.VTCommonActivity;

public final class WindowFlagClearTask implements Runnable {
    public final VTCommonActivity activity;

    public WindowFlagClearTask(VTCommonActivity vTCommonActivity) {
        this.activity = vTCommonActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
