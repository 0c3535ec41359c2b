/*
 * ItemList is a serializable wrapper around an ordered list of ConfigSection values. Equality and
 * hashing depend only on that list. toString writes a decoded label and then lets
 * DelimitedJoiner.appendJoined add the groups and a closing '}'.
 */
package app.config6

import app.join.DelimitedJoiner
import app.text.CryptoHelper
import app.util2.ResponseParser
import kotlinx.serialization.Serializable

@Serializable
class ItemList(
    val groups: List<ConfigSection> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemList) return false

        if (groups != other.groups) return false

        return true
    }

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = CryptoHelper.seed()
        return DelimitedJoiner.appendJoined(
            builder.append(
                CryptoHelper.decode(
                    90, 3,
                    if (seed * 2 % seed != 0) ResponseParser.decode(14, 126, "") else ""
                )
            ),
            groups,
            '}'
        )
    }

    override fun hashCode(): Int {
        // Delegates to the list's own hash, so two instances that equals accepts, having equal
        // lists, produce equal hashes.
        return groups.hashCode()
    }
}
