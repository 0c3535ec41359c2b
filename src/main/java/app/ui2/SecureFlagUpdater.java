/*
 * Runnable that makes the activity window's FLAG_SECURE match the activity's focusGuard field: the
 * flag is added when focusGuard is true and cleared otherwise. isRefreshing is then set to false.
 */
package app.ui2;

import android.view.Window;
import android.view.WindowManager;

import net.dorlevan.VTCommonActivity;

public final class SecureFlagUpdater implements Runnable {
    public final VTCommonActivity activity;

    public SecureFlagUpdater(VTCommonActivity vTCommonActivity) {
        this.activity = vTCommonActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VTCommonActivity vTCommonActivity = this.activity;
        Window window = vTCommonActivity.getWindow();
        vTCommonActivity.getWindowManager();
        if (vTCommonActivity.focusGuard) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // This reset happens on every run, whichever branch was taken, and only after the window
        // flag has changed.
        vTCommonActivity.isRefreshing = false;
    }
}
