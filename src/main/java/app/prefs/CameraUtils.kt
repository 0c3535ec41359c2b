/*
 * Looks up the camera service and scans each camera's characteristics for a lens that faces the
 * direction compared below.
 */
package app.prefs

import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

object CameraUtils {

    fun hasBackCamera(activity: Activity): Boolean {
        // The system service name is kept encoded and resolved at runtime
        val seed = `AndroidDispatcherFactory$1`.split()
        // The lookup and the cast are outside the try, so a failure here reaches the caller
        // instead of returning false.
        val cameraManager = activity.getSystemService(
            `AndroidDispatcherFactory$1`.split(16, 1, if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 53))
        ) as CameraManager
        return try {
            // any stops at the first match. An empty id list gives false, and any exception while
            // reading the cameras is printed and turned into false.
            cameraManager.cameraIdList.any { cameraId ->
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
