/*
 * Hashes bytes with the digest for a type, creating it once through the factory and caching it for
 * later calls.
 */
package app.digest

class DigestRegistry(
    val factory: DigestFactory
) : StringDecoder {

    override fun hash(type: ConfigFile, bytes: ByteArray): ByteArray {
        val digest = factory.cache.getOrPut(type) {
            factory.create(type)
        }
        return digest.hash(bytes)
    }
}
