/*
 * Builds a readable text for an API failure from an ErrorInfo. message returns toString, which
 * joins decoded labels with the error's code, name and description and ends with a closing
 * parenthesis. When the error is an IoErrorInfo, another decoded label and the full stack trace of
 * its ioError follow, so the logged text carries the I/O cause.
 */
package app.status

import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings

class ApiException(val error: ErrorInfo) : Exception() {

    override val message: String
        get() = toString()

    override fun toString(): String {
        val sb = StringBuilder().apply {
            var n = CryptoHelper.seed()
            // Each label comes from CryptoHelper.decryptString after drawing a fresh seed. The
            // third argument stays empty unless the remainder check on that seed is nonzero.
            append(CryptoHelper.decryptString(25, 1, if (n * 3 % n == 0) "" else MessageStrings.concat(80, 91, "")))
            append(error.code)
            n = CryptoHelper.seed()
            append(CryptoHelper.decryptString(38, 2, if (n * 5 % n != 0) MessageStrings.concat(44, 56, "") else ""))
            append(error.name)
            n = CryptoHelper.seed()
            append(CryptoHelper.decryptString(33, 3, if (n * 5 % n != 0) ResponseParser.decode(92, 8, "") else ""))
            append(error.description)
            append(')')
        }

        // Copying the property into a local lets the is-check smart-cast it to IoErrorInfo, so
        // ioError can be read inside the branch.
        val errorInfo = error
        if (errorInfo is IoErrorInfo) {
            sb.append(StringBuilder().apply {
                val n = CryptoHelper.seed()
                append(CryptoHelper.decryptString(77, 5, if (n * 3 % n == 0) "" else DisplayUtils.decryptStringWithOffset(5, 38, "")))
                append(errorInfo.ioError.stackTraceToString())
            }.toString())
        }

        return sb.toString()
    }
}
