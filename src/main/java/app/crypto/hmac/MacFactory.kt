/*
 * Creates the HMAC algorithm for an Orientation; compute casts its key, so a null or other key
 * type throws.
 */
package app.crypto.hmac

import cache.ComputingCache

class MacFactory : ComputingCache(3) {
    override fun compute(key: Any?): Any? = create(key as Orientation)

    companion object {
        @JvmStatic
        fun create(algorithm: Orientation) = when (algorithm) {
            Orientation.HMAC_SHA3_256 -> HmacSha3()
        }
    }
}
