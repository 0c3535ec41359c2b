/*
 * Turns recognizer results into text. firstNonEmpty picks a usable string from a StringResult.
 * describeMatch maps a match status to one of three messages through the ordinal table in
 * DataMatchTypeMap.
 */
package app.callbacks4

import com.microblink.blinkid.entities.recognizers.blinkid.generic.StringResult
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult
import app.enums.EnumIndex
import app.ui.DisplayUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings

object ResultTextUtils {

    /**
     * Returns an empty string when the result is null, when its list is null, or when every entry
     * is empty, so callers never receive null.
     */
    @JvmStatic
    fun firstNonEmpty(result: StringResult?): String {
        // Find the first non-empty string in the list
        return result?.a?.firstOrNull { it.isNotEmpty() } ?: ""
    }

    @JvmStatic
    fun describeMatch(result: DataMatchResult): String {
        val status = result.a
        // A status of 0 becomes -1, which falls through to the else branch. Any other status is
        // looked up in the ordinal table by its enum ordinal.
        val mapped = if (status == 0) -1 else DataMatchTypeMap.ordinals[EnumIndex.ordinal(status)]
        return when (mapped) {
            1 -> {
                val key = MessageStrings.concat()
                MessageStrings.concat(37, 5,
                    if (key * 3 % key != 0) MessageStrings.concat(40, 113, "") else "")
            }
            2 -> {
                val key = MessageStrings.concat()
                MessageStrings.concat(63, 3,
                    if (key * 4 % key != 0) DisplayUtils.decode(88, 9, "") else "")
            }
            else -> {
                val key = MessageStrings.concat()
                MessageStrings.concat(43, 4,
                    if (key * 4 % key != 0) MessageStrings.concat(3, 9, "") else "")
            }
        }
    }

    // Maps status ordinals to the branches of describeMatch
    private object DataMatchTypeMap {
        @JvmStatic
        val ordinals = IntArray(EnumIndex.values(3).size).apply {
            // Only ordinals 2 and 1 are marked. For example, a status whose ordinal is 2 gives 1
            // and selects the first branch, while every other ordinal stays 0 and lands in else.
            this[2] = 1
            this[1] = 2
        }
    }
}
