/*
 * Produces a 256-bit SHA3 hash of the given bytes. The digest is created on first use, and doFinal
 * resets it after each hash so it can be reused.
 */
package app.digest

import org.spongycastle.crypto.digests.SHA3Digest

class Sha3Hasher : Digest {

    private val digest: SHA3Digest by lazy { SHA3Digest(256) }

    override fun hash(data: ByteArray): ByteArray {
        val hash = ByteArray(digest.digestSize)
        digest.update(data, 0, data.size)
        digest.doFinal(hash, 0)
        return hash
    }
}
