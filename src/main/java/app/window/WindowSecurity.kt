/*
 * Records a request to turn the window's FLAG_SECURE on or off for the current VTCommonActivity,
 * without changing the window itself. It checks the requested state against the flags the window
 * has now. Only when they differ does it set secureFlagRequested to the new state and mark
 * secureFlagChanged.
 */
package app.window

import android.os.Build
import android.view.WindowManager
import app.ui2.AppController
import net.dorlevan.VTCommonActivity

object WindowSecurity {

    /** Toggle secure flag */
    @JvmStatic
    fun setSecureFlag(secure: Boolean) {
        // Below API 23 (M), and for any activity that is not a VTCommonActivity, including null,
        // the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        if (AppController.getInstance().activity !is VTCommonActivity) return

        // A null window or null attributes count as flags 0, which means not secure.
        val currentFlags =
            AppController.getInstance().activity?.window?.attributes?.flags ?: 0

        if (secure) {
            // For example, if the flags already include FLAG_SECURE, asking for secure again
            // leaves both fields as they are.
            if ((currentFlags and WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                (AppController.getInstance().activity as VTCommonActivity).secureFlagRequested = true
                (AppController.getInstance().activity as VTCommonActivity).secureFlagChanged = true
            }
            return
        }

        if ((currentFlags and WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            (AppController.getInstance().activity as VTCommonActivity).secureFlagRequested = false
            (AppController.getInstance().activity as VTCommonActivity).secureFlagChanged = true
        }
    }
}
