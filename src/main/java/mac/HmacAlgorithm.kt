package mac

/** One keyed MAC algorithm. */
interface HmacAlgorithm {
    fun computeHmac(key: ByteArray, message: ByteArray): ByteArray
}
