/*
 * A serializable report that holds sections, notes, a completeness flag, a label and rows, with
 * structural equals, hashCode and toString. All three methods read the same five fields in the
 * same order. toString appends the two lists through their own toString and the label through
 * SecurityUtils.normalize, and hands the rows and a closing '}' to DelimitedJoiner.
 */
package app.model5

import app.join.DelimitedJoiner
import app.support.SecurityUtils
import app.text.CryptoHelper
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.TextCodec
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import sessions.SessionsComponent
import support.ListHashUtils

/**
 * Every field has a default, so Report() is an empty, incomplete report with an empty label, and
 * kotlinx.serialization fills absent fields from these defaults.
 */
@Serializable
class Report(
    @JvmField val sections: List<DetailedRecord> = emptyList(),
    @JvmField val notes: List<Event> = emptyList(),
    @JvmField val complete: Boolean = false,
    @JvmField val label: String = "",
    @JvmField val rows: List<Row> = emptyList(),
) {
    /**
     * Chains the fields in declaration order. notes goes through ListHashUtils.combineListHash and
     * label through SessionsComponent.combineHash. The rows hash is added last with no final
     * multiply. A true flag adds 1 before the multiply, so at that step the running value differs
     * from the false case by exactly 31.
     */
    override fun hashCode(): Int {
        var h = sections.hashCode() * 31
        h = ListHashUtils.combineListHash(notes, h, 31)
        h = (h + if (complete) 1 else 0) * 31
        h = SessionsComponent.combineHash(label, h, 31)
        return rows.hashCode() + h
    }

    /**
     * sections and notes are appended with List.toString, so each element's own toString appears
     * inside brackets, separated by ", ".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed * 3 % seed != 0) TextCodec.concat(75, 1, "") else "",
                4,
                97
            )
        ).append(sections)
        val seed2 = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed2 * 2 % seed2 == 0) "" else CryptoHelper.decode(26, 32, ""),
                5,
                82
            )
        ).append(notes)
        // The flag is appended as the literal true or false.
        val seed3 = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed3 * 5 % seed3 != 0) ResponseParser.decode(15, 94, "") else "",
                2,
                119
            )
        ).append(complete)
        // The label is passed through SecurityUtils.normalize before it is appended, as Attribute
        // does with its strings.
        val seed4 = `DVCSConstructionException$1`.regionMatches()
        builder.append(
            `DVCSConstructionException$1`.regionMatches(
                if (seed4 * 4 % seed4 != 0) TextCodec.concat(125, 18, "") else "",
                5,
                107
            )
        ).append(SecurityUtils.normalize(label))
        val seed5 = `DVCSConstructionException$1`.regionMatches()
        // The rows list and '}' go to DelimitedJoiner.appendAndClose, which builds the returned
        // string.
        return DelimitedJoiner.appendAndClose(
            builder.append(
                `DVCSConstructionException$1`.regionMatches(
                    if (seed5 * 4 % seed5 == 0) "" else `SignerLocation$1`.copyValueOf("", 92),
                    5,
                    89
                )
            ),
            rows,
            '}'
        )
    }

    /**
     * Compares fields in the order they are hashed. The three list fields are compared element by
     * element in order, and the first mismatch ends the check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Report) return false
        if (sections != other.sections) return false
        if (notes != other.notes) return false
        if (complete != other.complete) return false
        if (label != other.label) return false
        if (rows != other.rows) return false
        return true
    }
}
