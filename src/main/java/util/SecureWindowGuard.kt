package util

import app.ui2.AppController
import net.dorlevan.VTCommonActivity

/**
 * Keeps FLAG_SECURE on the activity's window while it is out of focus, when the screen asked for it
 * (app.window.WindowSecurity sets the activity's secureFlagRequested).
 */
class SecureWindowGuard(val manager: AppController, val activity: VTCommonActivity) {
    var secured = false

    fun isSecureRequired(): Boolean = activity.secureFlagRequested
}
