package app.permission

import android.app.Activity
import app.callbacks3.ResultCallback
import app.label.LabeledValue
import app.permission.callbacks.PermissionRequester

/**
 * Runs a permission command on its activity: asks for the permission (PermissionRequester) and
 * passes when it is granted, or gives [DENIED] when it is not.
 */
class ActivityPermissionSource(@JvmField val activity: Activity) : ResultCallback {

    override fun request(labeledValue: LabeledValue<*>?, onPass: () -> Unit, onError: (Int) -> Unit) {
        PermissionRequester.requestPermission(activity, onPass) { onError(DENIED) }
    }

    companion object {
        /** The code a refused permission ends the command with. */
        const val DENIED = 1
    }
}
