/*
 * A serializable catalog with an optional title, an optional subtitle and a list of KeyValue2
 * entries, plus structural equals, hashCode and a text form. equals and hashCode cover the same
 * three fields, and entry comparison goes through List.equals to KeyValue2.equals. toString
 * renders the title and subtitle through StatusFormatter and leaves the entries to
 * DelimitedJoiner, which also produces the returned string.
 */
package app.model5

import app.check.StatusFormatter
import app.join.DelimitedJoiner
import app.util2.ResponseParser
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Both strings default to null and entries defaults to an empty list, so Catalog() is a valid,
 * empty catalog.
 */
@Serializable
class Catalog(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val entries: List<KeyValue2> = emptyList(),
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed * 3 % seed == 0) "" else `AwaitKt$1`.subSequence("", 59),
                4,
                123
            )
        )
        // A null title is never passed to StatusFormatter; a regionMatches result takes its place,
        // so a null title and a present title take different paths into the text.
        val titleText = if (title == null) {
            val titleSeed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(
                if (titleSeed * 4 % titleSeed != 0) `SignerLocation$1`.copyValueOf("", 115) else "",
                3,
                97
            )
        } else {
            // A present title goes to builderWithSeparator with a fresh empty StringBuilder and
            // '"' as the character argument. The result is appended where the title belongs.
            StatusFormatter.builderWithSeparator(title, StringBuilder(""), '"')
        }
        builder.append(titleText)
        val seed2 = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed2 * 3 % seed2 == 0) "" else `SignerLocation$1`.copyValueOf("", 44),
                1,
                102
            )
        )
        // A null subtitle is handled the same way as a null title: a regionMatches result stands
        // in for the formatted subtitle.
        val subtitleText = if (subtitle == null) {
            val subtitleSeed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(
                if (subtitleSeed * 2 % subtitleSeed == 0) "" else `HashSP800DRBG$1`.equals(105, ""),
                2,
                30
            )
        } else {
            StatusFormatter.builderWithSeparator(subtitle, StringBuilder(""), '"')
        }
        builder.append(subtitleText)
        val seed3 = `DVCSConstructionException$1`.regionMatches()
        // The builder, the entries list and '}' go to DelimitedJoiner.appendAndClose. Its return
        // value is the whole string, so the way entries appear depends entirely on that helper.
        return DelimitedJoiner.appendAndClose(
            builder.append(
                `DVCSConstructionException$1`.regionMatches(
                    if (seed3 * 3 % seed3 == 0) "" else ResponseParser.decode(111, 107, ""),
                    6,
                    115
                )
            ),
            entries,
            '}'
        )
    }

    /**
     * entries is compared with List.equals, so element order matters and each pair of elements is
     * checked with KeyValue2.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Catalog) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (entries != other.entries) return false
        return true
    }

    /**
     * Folds title, subtitle and entries with a multiplier of 31 and counts a null string as 0.
     * Example: both strings null and an empty entries list give 0, then 0, then 0*31 + 1 = 1,
     * because an empty list hashes to 1.
     */
    override fun hashCode(): Int {
        val checksum = run {
            var h = 0
            (if (title != null) title.hashCode() else 0).let { h = h * 31 + it }
            (if (subtitle != null) subtitle.hashCode() else 0).let { h = h * 31 + it }
            h = h * 31 + entries.hashCode()
            h
        }
        return checksum
    }
}
