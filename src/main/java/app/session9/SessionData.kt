package app.session9

import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Container for a resolved key and its lookup data.
 */
class SessionData(
        val alias: String,
        val keyId: String,
        val key: ByteArray
) {


    // The key arrays are compared by reference, the strings by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionData) return false
        if (key != other.key) return false
        if (alias != other.alias) return false
        if (keyId != other.keyId) return false
        return true
    }

    // Hash code based on content
    override fun hashCode(): Int {
        var result = key.contentHashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + keyId.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val regionMatches = `DVCSConstructionException$1`.regionMatches()
        builder.append(`DVCSConstructionException$1`.regionMatches(
                if (regionMatches * 5 % regionMatches != 0) `SignerLocation$1`.copyValueOf("", 49) else "",
                2, 86)).append(key.contentToString())
        val regionMatches1 = `DVCSConstructionException$1`.regionMatches()
        builder.append(`DVCSConstructionException$1`.regionMatches(
                if (regionMatches1 * 4 % regionMatches1 == 0) "" else `AndroidDispatcherFactory$1`.split(28, 27, ""),
                2, 41)).append(alias)
        val regionMatches2 = `DVCSConstructionException$1`.regionMatches()
        builder.append(`DVCSConstructionException$1`.regionMatches(
                if (regionMatches2 * 5 % regionMatches2 != 0) `HashSP800DRBG$1`.equals(96, "") else "",
                4, 9)).append(keyId).append(')')
        return builder.toString()
    }
}
