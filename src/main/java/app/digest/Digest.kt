package app.digest

/** A message digest over a whole byte array. */
interface Digest {
    fun hash(data: ByteArray): ByteArray
}
