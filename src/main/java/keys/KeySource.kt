package keys

import com.google.crypto.tink.shaded.protobuf.ByteString

/** Hands out the key material a signature check uses. */
interface KeySource {
    fun material(): ByteString
}
