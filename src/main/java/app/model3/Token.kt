/*
 * Wraps one string value as a token whose equality and hashing depend only on that value.
 */
package app.model3

import app.support.PayloadJsonAdapter
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import org.spongycastle.asn1.eac.`CVCertificate$1`

class Token(val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * The text is a decoded label, then the value, then a closing parenthesis, joined by
     * appendWithSuffix.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = MessageStrings.concat()
        return PayloadJsonAdapter.appendWithSuffix(builder.append(MessageStrings.concat(15, 1,
                if (seed * 5 % seed == 0) "" else `CVCertificate$1`.getChars(86, ""))), value, ')')
    }
}
