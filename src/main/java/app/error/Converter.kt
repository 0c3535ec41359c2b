package app.error

/**
 * Reads a value of type [T] from its serialized bytes. Implementations write one of these
 * names (fromBytes, parse, decode, convertBytes); callers may use any of them, each hands on to the others.
 */
interface Converter<T> {
    fun fromBytes(bytes: ByteArray): T = parse(bytes)

    fun parse(bytes: ByteArray): T = decode(bytes)

    fun decode(bytes: ByteArray): T = convertBytes(bytes)

    fun convertBytes(bytes: ByteArray): T = fromBytes(bytes)
}
