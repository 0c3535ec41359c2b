package mac

import app.crypto.hmac.Orientation

/** Computes a MAC with the named algorithm. */
interface MacComputer {
    fun computeMac(algorithm: Orientation, key: ByteArray, message: ByteArray): ByteArray
}
