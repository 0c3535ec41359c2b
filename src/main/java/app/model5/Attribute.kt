/*
 * A serializable name and value pair with an enabled flag, plus value-based equals, hashCode and
 * toString. equals and hashCode read the same three fields, so two Attribute objects that compare
 * equal also hash equal, which hash sets and map keys depend on.
 */
package app.model5

import app.support.SecurityUtils
import app.ui.DisplayUtils
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import sessions.SessionsComponent

/**
 * Every constructor parameter has a default, so Attribute() yields an empty name and value with
 * enabled false, and kotlinx.serialization uses these defaults for fields missing from the input.
 */
@Serializable
class Attribute(
    val name: String = "",
    val value: String = "",
    val enabled: Boolean = false,
) {
    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = SessionsComponent.combineHash(value, result, 31)
        // The flag is added after name and value are mixed in, with no multiply after it, so two
        // attributes that differ only in enabled get hashes exactly one apart.
        result += if (enabled) 1 else 0
        return result
    }

    /**
     * Compares name, value and enabled in turn and returns at the first mismatch; null or any
     * other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attribute) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (enabled != other.enabled) return false
        return true
    }

    /**
     * Builds the text left to right: a piece returned by regionMatches, the name after
     * SecurityUtils.normalize, a second piece, the normalized value, a third piece, the enabled
     * flag as true or false, then a closing '}'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed * 3 % seed != 0) DisplayUtils.decode(56, 91, "") else "",
                2,
                123
            )
        ).append(SecurityUtils.normalize(name))
        val seed2 = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed2 * 5 % seed2 != 0) `HashSP800DRBG$1`.equals(17, "") else "",
                5,
                39
            )
        ).append(SecurityUtils.normalize(value))
        val seed3 = `DVCSConstructionException$1`.regionMatches()
        return builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed3 * 2 % seed3 == 0) "" else `SignerLocation$1`.copyValueOf("", 51),
                2,
                3
            )
        ).append(enabled).append('}').toString()
    }
}
