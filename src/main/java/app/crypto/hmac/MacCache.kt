package app.crypto.hmac

import mac.HmacAlgorithm
import mac.MacComputer

internal class MacCache(val factory: MacFactory): MacComputer {
    override fun computeMac(algorithm: Orientation, key: ByteArray, message: ByteArray): ByteArray {
        // Reuse the algorithm kept in the factory's cache, creating and storing it on first use
        val currentAlgorithm = factory.cache[algorithm] ?: factory.compute(algorithm).also { factory.cache[algorithm] = it }
        return (currentAlgorithm as HmacAlgorithm).computeHmac(key, message)
    }
}
