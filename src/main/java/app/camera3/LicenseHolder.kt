/*
 * Applies a license to the Microblink SDK and, as an OutcomeSupplier, reports whether the camera
 * flow may proceed. setLicense picks one of two LicenceManager calls depending on whether a key is
 * given. While licenseRequested is false, getOutcome sets MicroblinkSDK.b, posts a Role task
 * through runOnUiThread and returns state.
 */
package app.camera3

import android.app.Activity
import android.content.Context
import com.microblink.blinkid.MicroblinkSDK
import com.microblink.blinkid.licence.LicenceManager
import tasks.Role
import app.workflow.OutcomeSupplier

class LicenseHolder(private val activity: Activity) : OutcomeSupplier {

    var licenseRequested = false
    var state: Outcome = Outcome.READY

    fun setLicense(license: String?, licenseKey: String) {

        // With an empty key, the call without a key is used. In both branches a null license
        // throws NullPointerException before the activity reaches the SDK.
        if (licenseKey.isEmpty()) {

            if (license == null) {

                val context: Context? = MicroblinkSDK.a
                throw NullPointerException("License buffer cannot be null")
            }

            MicroblinkSDK.a(activity)
            LicenceManager.b(activity, license)

            return
        }

        MicroblinkSDK.a

        if (license == null) {

            throw NullPointerException("License buffer cannot be null")
        }

        MicroblinkSDK.a(activity)
        LicenceManager.a(activity, license, licenseKey)
    }

    override fun getOutcome(): Outcome {

        if (licenseRequested) return Outcome.READY

        MicroblinkSDK.b = 3

        activity.runOnUiThread(
            Role(this, 1)
        )

        return state
    }
}
