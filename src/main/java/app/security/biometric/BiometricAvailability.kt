/*
 * Turns an AuthStrength into a result code saying whether the device can authenticate at that
 * level. Strengths 1 and 2, and strength 0 from Android R on, ask BiometricManager with a fixed
 * authenticator mask and filter its answer through ErrorCodeMap. Strength 0 on older releases asks
 * the keyguard whether the device is secure, and strength 3 gives -1. Exceptions from either path
 * are reported to the logger at ERROR level and turned into -1.
 */
package app.security.biometric

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import app.auth.AuthStrength
import app.callback8.ExtendedReporter
import app.callback8.LogLevel2
import app.text.CryptoHelper
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlin.NoWhenBranchMatchedException

class BiometricAvailability(
    val context: Context,
    val logger: ExtendedReporter,
) {
    companion object {
        @JvmStatic
        fun createBiometricManager(context: Context): BiometricManager =
            BiometricManager.from(context)

        @JvmStatic
        fun getKeyguardManager(context: Context): KeyguardManager? {
            val seed = MessageStrings.concat()
            // The safe cast yields null when the returned service is missing or not a
            // KeyguardManager.
            return context.getSystemService(
                MessageStrings.concat(
                    38,
                    1,
                    if (seed * 5 % seed != 0) CryptoHelper.decode(85, 42, "") else ""
                )
            ) as? KeyguardManager
        }
    }

    fun getAuthenticatorFlags(strength: AuthStrength): Int =
        when (strength.ordinal) {
            0 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    canAuthenticateWith(32768)
                } else {
                    // Older releases check the keyguard directly
                    try {
                        val keyguardManager = getKeyguardManager(context)

                        // A null manager counts as not secure, so it gives 11, the same as an
                        // insecure keyguard.
                        if (keyguardManager?.isDeviceSecure() == true) {
                            0
                        } else {
                            11
                        }
                    } catch (e: Exception) {
                        // Covers failures while looking up or querying the keyguard.
                        logger.onError(e, LogLevel2.ERROR)
                        -1
                    }
                }
            }
            1 -> {
                canAuthenticateWith(255)
            }
            2 -> {
                canAuthenticateWith(15)
            }
            3 -> -1
            else -> throw NoWhenBranchMatchedException()
        }

    fun canAuthenticateWith(authenticators: Int): Int {
        return try {
            val errorCode =
                createBiometricManager(context).canAuthenticate(authenticators)
            // Listed codes come back unchanged, so 11 stays 11, while any unlisted code, such as
            // 7, becomes -1.
            ErrorCodeMap.errorCodeMap[errorCode] ?: -1
        } catch (e: Exception) {
            logger.onError(e, LogLevel2.ERROR)
            -1
        }
    }

    // Result codes that are passed through unchanged; any other result becomes -1
    object ErrorCodeMap {
        @JvmField
        val errorCodeMap: Map<Int, Int> = mapOf(
            0 to 0,
            -1 to -1,
            -2 to -2,
            11 to 11,
            1 to 1,
            15 to 15,
            12 to 12,
        )
    }
}
