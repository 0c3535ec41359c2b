/*
 * Small static helpers: two return the next seed from CryptoHelper and ignore most of their
 * arguments, two append normalized input and a separator to a caller's builder, and one maps
 * status numbers to names.
 */
package app.check

import app.support.SecurityUtils
import app.text.CryptoHelper

object StatusFormatter {
    @JvmStatic
    fun checkedText(min: Int, max: Int, prefix: String?, suffix: String): Int {
        return CryptoHelper.seed()
    }

    @JvmStatic
    fun appendWithSeparator(input: String?, builder: StringBuilder, separator: Char): String {
        // The input!! throws NullPointerException when input is null, before anything is appended;
        // the builder is changed in place and its whole contents are returned, not just the new
        // part.
        builder.append(SecurityUtils.normalize(input!!))
        builder.append(separator)
        return builder.toString()
    }

    /** Checks that a parameter is set (its name is hidden text) and gives the next decoder seed. */
    @JvmStatic
    fun requireParam(index: Int, name: String, value: Any?): Int {
        if (value == null) {
            throw NullPointerException(name)
        }
        return CryptoHelper.seed()
    }

    @JvmStatic
    fun builderWithSeparator(input: String?, builder: StringBuilder, separator: Char): String =
        appendWithSeparator(input, builder, separator)

    @JvmStatic
    fun statusName(i: Int): String {
        // Only 1, 2 and 3 have names; any other value, including 0 or negatives, gives the literal
        // text "null", not a null reference.
        if (i == 1) {
            return "NotPerformed"
        }
        if (i == 2) {
            return "Failed"
        }
        if (i == 3) {
            return "Success"
        }
        return "null"
    }
}
