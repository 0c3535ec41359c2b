/*
 * Group is a serializable value that holds a name and an ordered list of Item entries, with
 * structural equality over both fields. Its toString appends a decoded label and then the name
 * passed through SecurityUtils.normalize. It then appends a second decoded label and hands the
 * builder to DelimitedJoiner.appendJoined with the items and a closing '}'.
 */
package app.config6

import app.join.DelimitedJoiner
import app.support.SecurityUtils
import app.text.CryptoHelper
import app.util2.ResponseParser
import kotlinx.serialization.Serializable

@Serializable
class Group(
    val name: String = "",
    val items: List<Item> = emptyList()
) {

    /**
     * Compares name first and then items using List equality, so two groups match only if their
     * items are equal element by element and in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Group) return false

        if (name != other.name) return false
        if (items != other.items) return false

        return true
    }

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = ResponseParser.seed()
        val withName = builder.append(
            ResponseParser.decode(
                3, 125,
                if (seed * 2 % seed == 0) "" else CryptoHelper.decode(25, 15, "")
            )
        ).append(SecurityUtils.normalize(name))
        val seed1 = ResponseParser.seed()
        return DelimitedJoiner.appendJoined(
            withName.append(
                ResponseParser.decode(
                    5, 55,
                    if (seed1 * 4 % seed1 != 0) ResponseParser.decode(25, 7, "") else ""
                )
            ),
            items,
            '}'
        )
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme over name and then items, which are the same two fields
        // equals checks, so equal groups hash alike.
        var result = name.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }
}
