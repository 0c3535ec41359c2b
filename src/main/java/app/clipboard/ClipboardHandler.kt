/*
 * Parses a raw response list through the mapper and puts the resulting text on the system
 * clipboard. Exactly one of the two callbacks is called: a parse failure forwards its own code,
 * and a parse success leads to copyToClipboard.
 */
package app.clipboard

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import app.error.ClipboardErrors
import app.provider.Processor
import app.text.CryptoHelper
import app.util2.ResponseParser
import app.outcome.Outcome
import net.brasalor.QueryResultMapper

class ClipboardHandler(
    val activity: Activity,
    val parser: QueryResultMapper
) : Processor<() -> Unit> {

    override fun handleResult(rawResponse: ArrayList<String>, onSuccess: () -> Unit, onError: (Int) -> Unit) {
        when (val result = parser.parseResult(rawResponse)) {
            is Outcome.Success -> copyToClipboard(result.value.value, onSuccess, onError)
            is Outcome.Failure -> onError(result.code)
        }
    }

    /**
     * Any exception from looking up the service, casting it or setting the clip is caught and
     * reported as the Copy error code.
     */
    fun copyToClipboard(text: String, onSuccess: () -> Unit, onError: (Int) -> Unit) {
        try {
            // The system service name is kept encoded and resolved at runtime
            val seed = CryptoHelper.seed()
            val manager = activity.getSystemService(
                CryptoHelper.decode(55, 5, if (seed * 3 % seed == 0) "" else ResponseParser.decode(51, 68, ""))
            ) as ClipboardManager
            // The copied string is used as both the clip's label and its content.
            manager.setPrimaryClip(ClipData.newPlainText(text, text))
            onSuccess()
        } catch (e: Exception) {
            onError(ClipboardErrors.Copy.value)
        }
    }
}
