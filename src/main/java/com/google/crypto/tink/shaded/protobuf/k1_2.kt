package com.google.crypto.tink.shaded.protobuf

/** The app's own class in this package: a run of bytes that [l1_2]'s text escaper reads, by count (size) and by index (b). */
class k1_2(bytes: ByteArray) {
    @JvmField
    val a = Bytes(bytes)

    class Bytes(private val bytes: ByteArray) {
        fun size(): Int = bytes.size

        fun b(index: Int): Byte = bytes[index]
    }
}
