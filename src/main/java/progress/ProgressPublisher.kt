/*
 * Turns each range update into a percentage, stores it on the shared payload and publishes that
 * payload to the listener set.
 */
package progress

import app.callbacks.RangeListener
import app.network.Payload
import callback.ListenerSet

class ProgressPublisher(
    val state: Payload,
    val listener: ListenerSet
) : RangeListener {

    override fun onRangeChanged(completed: Long, total: Long) {
        // For example, 25 of 200 gives 12.5; negative inputs, completed above total, or 0 of 0
        // give 0.
        val percent = if (completed >= 0 && total >= 0 && total >= completed && !(total == 0L && completed == 0L)) {
            val raw = completed.toFloat() * 100 / total
            if (java.lang.Float.isNaN(raw) || java.lang.Float.isInfinite(raw)) 0f else raw
        } else {
            0f
        }
        state.scale = percent
        listener.onRequest(state)
    }
}
