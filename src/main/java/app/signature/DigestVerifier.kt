package app.signature

import com.google.crypto.tink.shaded.protobuf.ProtobufCodec
import app.crypto4.ByteTransform
import encoding.TextEncoding
import verification.Verifier
import java.security.MessageDigest

class DigestVerifier(val key: ByteTransform) : Verifier {

    override fun verify(signature: String, message: String): Boolean {
        val digest = key.transform(message.toByteArray(TextEncoding.charset))

        val sig = ProtobufCodec.encodeToString(digest)

        return MessageDigest.isEqual(
                sig.take(32).toByteArray(Charsets.UTF_8),
                signature.toByteArray(Charsets.UTF_8))
    }
}
