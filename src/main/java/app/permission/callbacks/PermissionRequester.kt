/*
 * Checks a permission and either calls onGranted at once or asks the activity for the permission,
 * with the answer routed through a DualCallback. Below API 33 the check goes through
 * AppController, and the request itself goes through PermissionHelper.
 */
package app.permission.callbacks

import android.app.Activity
import android.os.Build
import app.util2.ResponseParser
import app.ui2.AppController
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import app.bridge2.ServiceRegistry
import app.contract.ResourceProvider
import app.text.CryptoHelper
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.bridge4.MessageResourceProvider
import app.bridge4.PermissionHelper

object PermissionRequester {
@JvmStatic
fun requestPermission(
    activity: Activity,
    onGranted: () -> Unit,
    onDenied: () -> Unit
) {
    // Built before the check so the request path below can hand it to PermissionHelper; the
    // early-grant path does not use it.
    val actionHandler = DualCallback(onGranted, onDenied)
    val hasPerm: Boolean
    // From API 33 on the permission is not checked and counts as granted.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        val resourceProvider: ResourceProvider = ServiceRegistry.instance.deviceService
        val concat = MessageStrings.concat()
        val permission = MessageStrings.concat(
            71,
            4,
            if (concat * 5 % concat == 0) "" else ResponseParser.decode(38, 120, "")
        )
        resourceProvider as MessageResourceProvider
        AppController.getInstance()
        // hasPerm is assigned exactly once on each branch, so the val is definitely set before the
        // test below.
        hasPerm = AppController.isPermissionGranted(permission)
    } else {
        hasPerm = true
    }

    if (hasPerm) {
        onGranted.invoke()
        // Returning here means no request is made, so onDenied cannot run on this path.
        return
    }

    val resourceProvider: ResourceProvider = ServiceRegistry.instance.deviceService
    val regionMatches = `DVCSConstructionException$1`.regionMatches()
    val permissions = arrayOf(
        `DVCSConstructionException$1`.regionMatches(
            if (regionMatches * 2 % regionMatches == 0) "" else CryptoHelper.decode(8, 11, ""),
            1,
            121
        )
    )
    resourceProvider as MessageResourceProvider
    // 561 is the request code passed along with the handler; the spread operator passes the
    // one-element array as varargs.
    PermissionHelper.requestPermissions(activity, actionHandler, 561, *permissions)
}
}
