/*
 * Checks what BiometricAvailability reports for a strength name taken from params[0] and turns the
 * answer into an AuthResult or an integer error code. The name is upper-cased and matched against
 * AuthStrength. A null, empty or unmatched name falls back to AuthStrength.b, which is refused
 * with 103 before the store is asked anything. Any other strength goes to getAuthenticatorFlags,
 * and its integer result picks the callback; if the lookup throws, GENERAL_ERROR is reported.
 */
package app.callback5

import android.content.Context
import app.auth.AuthStrength
import app.bridge2.ServiceRegistry
import license.AuthErrorCode
import app.messaging3.AuthResult
import app.security.biometric.BiometricAvailability
import provider.ActionHandler
import java.util.Locale

class StatusCheckHandler(context: Context) : ActionHandler<(AuthResult) -> Unit> {
    val store: BiometricAvailability = BiometricAvailability(
        context = context,
        logger = ServiceRegistry.instance.storage,
    )

    override fun dispatch(params: ArrayList<*>, resultCallback: (AuthResult) -> Unit, errorCallback: (Int) -> Unit) {
        val strengthStr = params[0] as String?
        val strength =
            if (strengthStr.isNullOrEmpty()) {
                AuthStrength.b
            } else {
                try {
                    // Locale.ROOT keeps the upper-casing the same on every device, so a name such
                    // as "xi" becomes "XI" even where the default locale would change the letter
                    // i.
                    AuthStrength.valueOf(strengthStr.uppercase(Locale.ROOT))
                } catch (_: Exception) {
                    AuthStrength.b
                }
            }

        if (strength != AuthStrength.b) {
            val status =
                try {
                    store.getAuthenticatorFlags(strength)
                } catch (_: Exception) {
                    errorCallback(AuthErrorCode.GENERAL_ERROR.code)
                    return
                }
            // For example, status 11 gives AuthResult(false, true), and an unlisted value such as
            // 3 falls to the else branch and reports GENERAL_ERROR.
            when (status) {
                0 -> resultCallback(AuthResult(true, true))
                1 -> errorCallback(102)
                11 -> resultCallback(AuthResult(false, true))
                12 -> resultCallback(AuthResult(false, false))
                15 -> errorCallback(104)
                -2 -> errorCallback(101)
                else -> errorCallback(AuthErrorCode.GENERAL_ERROR.code)
            }
        } else {
            errorCallback(103)
        }
    }
}
