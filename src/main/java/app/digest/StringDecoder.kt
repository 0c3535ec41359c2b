package app.digest

/** Hashes bytes with the named digest. */
interface StringDecoder {
    fun hash(type: ConfigFile, bytes: ByteArray): ByteArray
}
