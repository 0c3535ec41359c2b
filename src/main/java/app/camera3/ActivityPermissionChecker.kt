/*
 * Reports whether this device can run the camera flow by reducing DeviceCheck's status to its
 * ordinal and mapping that number to an Outcome.
 */
package app.camera3

import android.app.Activity
import device.DeviceCheck
import enums.EnumOrdinals
import app.workflow.StateSupplier

class ActivityPermissionChecker(private val activity: Activity) : StateSupplier {

    override fun getResult(): Outcome = EnumOrdinals.ordinal(DeviceCheck.status(activity)).toOutcome()

    /**
     * Ordinals 0 to 4 map one to one, and any other value, such as 5, falls back to UNSUPPORTED.
     */
    private fun Int.toOutcome() = when (this) {
        0 -> Outcome.READY
        1 -> Outcome.NO_CAMERA
        2 -> Outcome.UNSUPPORTED_ARCHITECTURE
        3 -> Outcome.DEVICE_BLOCKED
        4 -> Outcome.UNSUPPORTED_OS
        else -> Outcome.UNSUPPORTED
    }
}
