/*
 * Follows the same keyed flow as MacSigner: n_2.h of the provider's key and the string's bytes are
 * combined by the MAC, then Base64-encoded.
 */
package app.crypto5

import app.archive.Base64Codec
import app.crypto4.ByteCombiner
import app.rules.Hasher
import app.text.KeyProvider
import com.google.crypto.tink.shaded.protobuf.n_2
import net.renvatec.UpdateManager

class MacSignerV2(
    val mac: ByteCombiner,
    val keyProvider: KeyProvider
) : Hasher {
    override fun hash(s: String): String {
        val key = n_2.h(keyProvider.keyBytes())
        val bytes = s.toByteArray(UpdateManager.CHARSET)
        val combined = mac.combine(key, bytes)
        // Unlike padRight in MacSigner, take(32) never lengthens the output, so short encodings
        // stay short.
        return Base64Codec.encodeToString(combined).take(32)
    }
}
