/*
 * Hashes a string: its UpdateManager.CHARSET bytes pass through the injected digest and then
 * n_2.d, and the result is cut to 32 characters.
 */
package app.crypto5

import app.crypto4.ByteTransform
import app.rules.Hasher
import com.google.crypto.tink.shaded.protobuf.n_2
import net.renvatec.UpdateManager

class DigestSigner(
    val digest: ByteTransform
) : Hasher {
    override fun hash(s: String): String {
        val bytes = s.toByteArray(UpdateManager.CHARSET)
        // take(32) only shortens, so shorter results are returned as they are.
        return n_2.d(digest.transform(bytes)).take(32)
    }
}
