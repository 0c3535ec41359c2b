package app.flow

import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.biometric.BiometricCryptoFactory
import auth.AuthState
import document.fields.DocumentFields
import document.fields.KeyValuePair
import execution.Dispatcher
import host.FragmentHost
import license.AuthErrorCode

/**
 * Runs the biometric prompt of command 614 on [host] (ActivityEventProvider, ActivityDialogFactory).
 * The request's fields give the prompt's title, subtitle, description and cancel text; its type was
 * checked before (ResultMapper). The prompt unlocks the key-store cipher (BiometricCryptoFactory),
 * which encrypts the last field: the result is the cipher's IV (key) and the encrypted text (value),
 * both Base64. A prompt error hands on its code; a cipher that cannot be set up gives STATUS_FAILURE.
 */
class FlowStarter(private val host: FragmentHost) : Dispatcher {

    override fun execute(
        state: AuthState,
        documentType: DocumentFields,
        onSuccess: (KeyValuePair) -> Unit,
        onError: (Int) -> Unit,
    ) {
        val cryptoObject = try {
            BiometricCryptoFactory.createCryptoObject()
        } catch (e: Exception) {
            onError(AuthErrorCode.STATUS_FAILURE.code)
            return
        }
        val promptInfo = try {
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(documentType.surnames)
                .setSubtitle(documentType.names)
                .setDescription(documentType.nationality)
                .setNegativeButtonText(documentType.documentId)
                .build()
        } catch (e: IllegalArgumentException) {
            // an empty title or cancel text
            onError(AuthErrorCode.GENERAL_ERROR.code)
            return
        }
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                val cipher = result.cryptoObject?.cipher
                if (cipher == null) {
                    onError(AuthErrorCode.STATUS_FAILURE.code)
                    return
                }
                val encrypted = try {
                    cipher.doFinal(documentType.expirationDate.toByteArray(Charsets.UTF_8))
                } catch (e: Exception) {
                    onError(AuthErrorCode.STATUS_FAILURE.code)
                    return
                }
                onSuccess(KeyValuePair(Base64.encodeToString(cipher.iv, Base64.NO_WRAP), Base64.encodeToString(encrypted, Base64.NO_WRAP)))
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                onError(errorCode)
            }
        }
        BiometricPrompt(host, ContextCompat.getMainExecutor(host), callback).authenticate(promptInfo, cryptoObject)
    }
}
