/*
 * Counts three kinds of events, each arriving through one AnimationController method, and reports
 * a fixed code to ListenerHolder's listener whenever a count passes its maximum. Parcelize only
 * writes constructor properties, so the counters restart at zero after a parcel round trip.
 */
package app.callback9

import android.os.Parcelable
import animation.AnimationController
import kotlinx.parcelize.Parcelize

// Reports a code to the active listener once a counter passes its limit.
@Parcelize
class ScanLimits(
    val maxWarnings: Int,
    val maxRetries: Int,
    val maxErrors: Int,
): Parcelable, AnimationController {
    private var warnings: Int = 0
    private var retries: Int = 0
    private var errors: Int = 0

    override fun pause() {}

    override fun reset() {
        // With maxErrors 1, the second reset() reports 903, and so does every call after it,
        // because the count is never lowered.
        errors += 1
        if (errors > maxErrors) {
            ListenerHolder.listener?.onIndexChanged(903)
        }
    }

    override fun release() {
        retries += 1
        if (retries > maxRetries) {
            ListenerHolder.listener?.onIndexChanged(902)
        }
    }

    override fun start() {}

    override fun stop() {
        warnings += 1
        if (warnings > maxWarnings) {
            ListenerHolder.listener?.onIndexChanged(904)
        }
    }
}
