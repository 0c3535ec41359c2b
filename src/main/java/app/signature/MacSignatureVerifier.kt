package app.signature

import app.archive.Base64Codec
import com.google.crypto.tink.shaded.protobuf.ProtobufCodec
import app.config4.ServiceLocator
import encoding.TextEncoding
import keys.KeySource
import support.Hmac
import verification.Verifier
import java.security.MessageDigest

class MacSignatureVerifier(val key: KeySource) : Verifier {
    override fun verify(signature: String, message: String): Boolean {
        val key = ProtobufCodec.toByteArray(key.material())

        val hmacMaterial = message.toByteArray(TextEncoding.charset)

        ServiceLocator.getHttpClient()

        val expected = Base64Codec.toBase64(Hmac.compute(key, hmacMaterial))

        return MessageDigest.isEqual(
                expected.toByteArray(Charsets.UTF_8),
                signature.trim().toByteArray(Charsets.UTF_8))
    }
}
