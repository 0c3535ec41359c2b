package vn

import app.codec.DecoderSource
import app.rules.RuleResolver
import app.rulesource.RuleSource

/** Checks a server response: its signature is the rule's hash of the text after it. */
class ResponseVerifier(keys: RuleSource, val digestProvider: DecoderSource) {
    val rules = RuleResolver(keys)

    fun verify(text: String, signature: String): Boolean {
        val expected = rules.transform(text, digestProvider.getDecoder())
        return expected.isNotBlank() && expected.trim() == signature.trim()
    }
}
