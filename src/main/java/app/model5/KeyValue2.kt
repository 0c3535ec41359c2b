/*
 * A serializable pair of an optional key and an optional value, with structural equality, a
 * null-aware hash and a text form built from StatusFormatter and PayloadJsonAdapter. Catalog
 * stores these in its entries list, so Catalog's equality and hash depend on the ones here.
 */
package app.model5

import app.check.StatusFormatter
import app.support.PayloadJsonAdapter
import com.dorlevan.configuration.infrastructure.messaging.proto.TextCodec
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Both fields default to null, so KeyValue2() is valid and hashes to 0.
 */
@Serializable
class KeyValue2(
    @JvmField val key: String? = null,
    @JvmField val value: String? = null,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 101, 87),
                2,
                102
            )
        )
        // A null key is not formatted; a regionMatches result is used in its place.
        val keyText = if (key == null) {
            val keySeed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(
                if (keySeed * 4 % keySeed == 0) "" else `SignerLocation$1`.copyValueOf("", 119),
                1,
                43
            )
        } else {
            // A present key goes to builderWithSeparator with an empty StringBuilder and '"' as
            // the character argument.
            StatusFormatter.builderWithSeparator(key, StringBuilder(""), '"')
        }
        builder.append(keyText)
        val seed2 = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed2 * 4 % seed2 == 0) "" else TextCodec.concat(97, 124, ""),
                4,
                31
            )
        )
        // A null value also gets a regionMatches result instead of going through StatusFormatter.
        val valueText = if (value == null) {
            val valueSeed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(
                if (valueSeed * 5 % valueSeed != 0) TextCodec.concat(17, 11, "") else "",
                4,
                114
            )
        } else {
            StatusFormatter.builderWithSeparator(value, StringBuilder(""), '"')
        }
        // The builder, the value text and '}' go to PayloadJsonAdapter.appendWithSuffix, and its
        // result is the returned string.
        return PayloadJsonAdapter.appendWithSuffix(builder, valueText, '}')
    }

    /**
     * Key and value are compared with null-aware ==, so two pairs with both fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValue2) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Example: key "a" (hash 97) and a null value give h = 97, then 97*31 + 0 = 3007. With the
     * fields swapped the result is 0*31 + 97 = 97, so which field holds a string changes the hash.
     */
    override fun hashCode(): Int {
        val checksum = run {
            var h = 0
            (if (key != null) key.hashCode() else 0).let { h = h * 31 + it }
            (if (value != null) value.hashCode() else 0).let { h = h * 31 + it }
            h
        }
        return checksum
    }
}
