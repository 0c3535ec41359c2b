package com.google.crypto.tink.shaded.protobuf

import app.archive.Base64Codec

/**
 * The app's own helper, filed under the key library's package: key material as bytes, and bytes as
 * Base64 text (handed on to Base64Codec).
 */
object ProtobufCodec {
    @JvmStatic
    fun toByteArray(material: ByteString): ByteArray = material.toByteArray()

    @JvmStatic
    fun encodeToString(bytes: ByteArray): String = Base64Codec.encodeToString(bytes)
}
