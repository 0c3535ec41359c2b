/*
 * Hashes a string with the injected MAC, keyed by n_2.h of the provider's key bytes, then
 * Base64-encodes the result and hands it to AppUtils.padRight with width 32.
 */
package app.crypto5

import app.archive.Base64Codec
import app.rules.Hasher
import app.crypto4.ByteCombiner as MacAlgorithm
import app.text.KeyProvider
import app.util.AppUtils
import com.google.crypto.tink.shaded.protobuf.n_2
import net.renvatec.UpdateManager

class MacSigner(
    val mac: MacAlgorithm,
    val keyProvider: KeyProvider
) : Hasher {
    override fun hash(s: String): String {
        // The key is fetched on every call rather than cached.
        val key = n_2.h(keyProvider.keyBytes())
        val bytes = s.toByteArray(UpdateManager.CHARSET)
        return AppUtils.padRight(Base64Codec.encodeToString(mac.combine(key, bytes)), 32)
    }
}
