/*
 * Reports biometric capability for an activity. describe builds a string of tags for the system
 * features the device reports. getStatus tries to create a crypto object and reports whether its
 * key was invalidated. lookupIndex asks BiometricManager whether authentication is possible for a
 * given type, and mapCode turns such a BiometricManager result code into an AuthErrorCode value.
 */
package biometric

import android.app.Activity
import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK

import license.AuthErrorCode
import license.AuthTypeConfig
import authtypes.BiometricFeatureTag

import app.biometric.BiometricCryptoFactory

import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

import result2.Outcome

class BiometricStatusProvider(@JvmField val activity: Activity) : Outcome {

    // Collects the tags of the system features the device reports
    override fun describe(): String{
        val packageManager = activity.packageManager
        var hardwareTags = ""

        // Each check yields false when the activity has no package manager; the feature names come
        // from helper calls and are passed straight to hasSystemFeature.
        val hasBaseFeature = packageManager?.let {
            val chars = `CVCertificate$1`.getChars()
            it.hasSystemFeature(
                `CVCertificate$1`.getChars(3, if (chars * 5 % chars != 0) `AwaitKt$1`.subSequence("", 78) else "")
            )
        } == true
        if (hasBaseFeature) {
            // Tags are appended with no separator, so the result is the tags of the found features
            // in order, or an empty string when none is found.
            hardwareTags += (if (hardwareTags.isNotEmpty()) "" else "") + BiometricFeatureTag.BASE.tag
        }

        // The two further features are checked only on API 29 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val hasFirstNewFeature = packageManager?.let {
                val chars = `CVCertificate$1`.getChars()
                it.hasSystemFeature(
                    `CVCertificate$1`.getChars(3, if (chars * 2 % chars == 0) "" else `AndroidDispatcherFactory$1`.split(45, 49, ""))
                )
            } == true
            if (hasFirstNewFeature) {
                hardwareTags += (if (hardwareTags.isNotEmpty()) "" else "") + BiometricFeatureTag.FIRST_NEW
            }

            val hasSecondNewFeature = packageManager?.let {
                val chars = `CVCertificate$1`.getChars()
                it.hasSystemFeature(
                    `CVCertificate$1`.getChars(1, if (chars * 2 % chars == 0) "" else `HashSP800DRBG$1`.equals(22, ""))
                )
            } == true
            if (hasSecondNewFeature) {
                hardwareTags += (if (hardwareTags.isNotEmpty()) "" else "") + BiometricFeatureTag.SECOND_NEW
            }
        }

        return hardwareTags
    }

    override fun getStatus(): Outcome.Status2 {
         try {
            // A successful creation is reported as false, an invalidated key as true, and any
            // other exception as a Failure carrying it.
            BiometricCryptoFactory.createCryptoObject()
            return Outcome.Status2.BooleanStatus(false)
        } catch (e: KeyPermanentlyInvalidatedException) {
            return Outcome.Status2.BooleanStatus(true)
        } catch (e: Exception) {
            return Outcome.Status2.Failure(e)
        }
    }

    override fun lookupIndex(s: String): Int {
        // Only the exact STRONG config value limits the check to strong biometrics; any other
        // string also accepts weak ones.
        val authenticators = if (s == AuthTypeConfig.STRONG.value) {
            BIOMETRIC_STRONG
        } else {
            BIOMETRIC_STRONG or BIOMETRIC_WEAK
        }
        // Returns BiometricManager's raw result code, for example BIOMETRIC_SUCCESS or
        // BIOMETRIC_ERROR_NONE_ENROLLED, which mapCode can translate.
        return BiometricManager.from(activity.getApplicationContext()).canAuthenticate(authenticators)
    }

    override fun mapCode(androidCode: Int): Int {
        // Example: BIOMETRIC_ERROR_NO_HARDWARE gives UNAVAILABLE, BIOMETRIC_ERROR_NONE_ENROLLED
        // gives NOT_ENROLLED, and BIOMETRIC_SUCCESS or any unlisted code falls through to
        // AVAILABLE.
        val errorCode:AuthErrorCode = when(androidCode) {
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED, BiometricManager.BIOMETRIC_STATUS_UNKNOWN, BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> AuthErrorCode.UNAVAILABLE
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> AuthErrorCode.UNAVAILABLE
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> AuthErrorCode.NOT_ENROLLED
            else -> AuthErrorCode.AVAILABLE
        }
        return errorCode.code
    }
}
