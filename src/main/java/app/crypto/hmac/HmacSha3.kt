/*
 * Computes an HMAC with a SHA3-256 digest through Spongy Castle, building the HMac lazily on first
 * use and keying it again on every call.
 */
package app.crypto.hmac

import mac.HmacAlgorithm
import org.spongycastle.crypto.digests.SHA3Digest
import org.spongycastle.crypto.macs.HMac
import org.spongycastle.crypto.params.KeyParameter

class HmacSha3: HmacAlgorithm {

    private val macLazy: Lazy<HMac> = lazy(HmacSha3Factory)

    override fun computeHmac(key: ByteArray, message: ByteArray): ByteArray {
        val mac = macLazy.value
        mac.init(KeyParameter(key))
        mac.update(message, 0, message.size)
        // The output length comes from macSize, which is 32 bytes for a SHA3-256 digest.
        val result = ByteArray(mac.macSize)
        mac.doFinal(result, 0)
        return result
    }

    private object HmacSha3Factory: () -> HMac {
        override fun invoke() = HMac(SHA3Digest(256))
    }
}
