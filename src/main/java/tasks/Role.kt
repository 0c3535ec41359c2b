package tasks

import app.camera3.LicenseHolder
import app.camera3.Outcome

/**
 * Runs a licence holder's step on the main thread. Kind 1 sets the scanning SDK's licence: the first
 * commit ships no licence, so the SDK refuses it and the step ends with the scanner's licence error.
 */
class Role(private val holder: LicenseHolder, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 1) return
        try {
            holder.setLicense(LICENCE, LICENCE_KEY)
            holder.licenseRequested = true
            holder.state = Outcome.READY
        } catch (e: RuntimeException) {
            holder.state = Outcome.ERROR_900
        }
    }

    private companion object {
        /** No licence is part of the app's sources. */
        val LICENCE: String? = null
        const val LICENCE_KEY = ""
    }
}
