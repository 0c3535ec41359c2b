package app.sink

import app.crypto.hmac.Orientation
import app.crypto4.ByteCombiner
import mac.MacComputer

/** HMAC-SHA3-256 of a message under a key, as the app's byte combiner. */
class EventSinkWrapper(private val mac: MacComputer) : ByteCombiner {
    override fun combine(first: ByteArray, second: ByteArray): ByteArray =
        mac.computeMac(Orientation.HMAC_SHA3_256, first, second)
}
