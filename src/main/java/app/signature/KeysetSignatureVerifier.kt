package app.signature

import app.archive.Base64Codec
import com.google.crypto.tink.shaded.protobuf.ProtobufCodec
import app.crypto4.ByteCombiner
import encoding.TextEncoding
import keys.KeySource
import verification.Verifier
import java.security.MessageDigest

class KeysetSignatureVerifier(
        val keyset: ByteCombiner,
        val keyProvider: KeySource) : Verifier {

    override fun verify(signature: String, message: String): Boolean {
        val keyBytes = ProtobufCodec.toByteArray(keyProvider.material())

        val mac = keyset.combine(keyBytes, message.toByteArray(TextEncoding.charset))

        val sig = Base64Codec.toBase64(mac)

        return MessageDigest.isEqual(
                sig.take(32).toByteArray(Charsets.UTF_8),
                signature.toByteArray(Charsets.UTF_8))
    }
}
