/*
 * Creates the Digest for a ConfigFile. SHA3_256, the only case the when covers, yields a new
 * Sha3Hasher on every call.
 */
package app.digest

import app.gradient.GradientBase

class DigestFactory : GradientBase<ConfigFile, Digest>() {

    override fun create(type: ConfigFile): Digest = createDigest(type)

    companion object {
        @JvmStatic
        fun createDigest(type: ConfigFile): Sha3Hasher = when (type) {
            ConfigFile.SHA3_256 -> Sha3Hasher()
        }
    }
}
