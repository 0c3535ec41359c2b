package app.share

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

/**
 * Represents a key-value pair, typically used for parameters or data to be shared.
 * This class is immutable.
 */
data class KeyValue(val key: String, val value: String) {

    /**
     * Returns a string representation of the key-value pair.
     */
    override fun toString(): String {
        return `CVCertificate$1`.getChars(4, "") + key + `CVCertificate$1`.getChars(3, "") + value + ')'
    }

    /**
     * Converts the key-value pair to a Map<String, String>
     * with one entry for the value and one for the key.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            `SignerLocation$1`.copyValueOf("", 4) to value,
            `SignerLocation$1`.copyValueOf("", 3) to key
        )
    }
}
