/*
 * Starts the permission request that precedes a face scan. The task is wrapped in a
 * DatabaseWriter, which receives the outcome, and PermissionHelper issues the request with the
 * activity and requestCode.
 */
package app.face

import android.app.Activity
import app.bridge2.ServiceRegistry
import app.bridge4.DevicePermissionService
import app.bridge4.PermissionHelper
import app.text.CryptoHelper
import app.webbridge.DatabaseWriter
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class FaceScanLauncher(
    val activity: Activity,
    val requestCode: Int
) {

    fun launch(task: TaskCallback) {
        val callback = DatabaseWriter(task)
        // The device service is cast below, so an incompatible registered service throws
        // ClassCastException before any request is made.
        val deviceService = ServiceRegistry.instance.deviceService
        val key = `HashSP800DRBG$1`.equals()
        val permissions = arrayOf(`HashSP800DRBG$1`.equals(5,
            if (key * 2 % key != 0) CryptoHelper.decode(66, 23, "") else ""))
        // The registered device service must be the permission-capable implementation
        deviceService as DevicePermissionService
        // The one-element array is spread as varargs, and requestCode lets the result be matched
        // back to this launch.
        PermissionHelper.requestPermissions(activity, callback, requestCode, *permissions)
    }
}
