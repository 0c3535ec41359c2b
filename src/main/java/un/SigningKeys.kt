package un

import androidx.datastore.preferences.protobuf.o_2
import app.crypto4.ByteCombiner
import app.crypto4.ByteTransform
import app.crypto5.DigestSigner
import app.crypto5.MacSigner
import app.crypto5.MacSignerV2
import app.rules.Converter
import app.rules.Hasher
import app.rules.IdentityMatcher
import app.rules.RuleEntry
import app.rulesource.RuleSource
import app.session5.Target
import app.text.KeyProvider
import com.google.crypto.tink.shaded.protobuf.n_2

/**
 * The signature rules of a session request (RequestSigner's source): the primary and secondary
 * encodings are MACs keyed with the session key (o_2.a), the tertiary one the digest alone.
 */
open class SigningKeys(val combiner: ByteCombiner, val transformer: ByteTransform) : RuleSource {
    override fun loadEntries(): List<RuleEntry> {
        val sessionKey = object : KeyProvider {
            override fun keyBytes(): String = n_2.d(o_2.a ?: ByteArray(0))
        }
        return listOf(
            entry(Target.PRIMARY, MacSigner(combiner, sessionKey)),
            entry(Target.SECONDARY, MacSignerV2(combiner, sessionKey)),
            entry(Target.TERTIARY, DigestSigner(transformer))
        )
    }

    private fun entry(target: Target, hasher: Hasher) = RuleEntry(IdentityMatcher(target), object : Converter {
        override fun convert(input: String): String = hasher.hash(input)
    })
}
