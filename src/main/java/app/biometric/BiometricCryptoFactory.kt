/*
 * Builds a biometric prompt crypto object backed by an Android keystore key. A shared key manager
 * loads the keys on first use, then a shared cipher initializer prepares an encrypt cipher against
 * that store; the cipher must be initialized before it is wrapped.
 */
package app.biometric

import androidx.biometric.BiometricPrompt
import errors.CipherSetupException
import errors.KeyAccessException
import errors.KeySetupException
import java.security.InvalidKeyException
import java.security.KeyStore
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

object BiometricCryptoFactory {

    @JvmField
    val keyStoreHolder = KeystoreKeyManager()
    @JvmField
    val cipherHolder = KeystoreCipherInitializer()

    @JvmStatic
    @Throws(KeySetupException::class, KeyAccessException::class, CipherSetupException::class, InvalidKeyException::class)
    fun createCryptoObject(): BiometricPrompt.CryptoObject {
        // If initKeys leaves keyStore null, the cast throws.
        val keyStore = keyStoreHolder.run {
            // The key store is loaded lazily on first use
            if (keyStore == null) {
                initKeys()
            }
            keyStore as KeyStore
        }
        cipherHolder.run {
            val key = `SignerLocation$1`.copyValueOf()
            // This must run before the cipher is read below, or the crypto object would wrap an
            // unprepared cipher.
            initEncryptCipher(`SignerLocation$1`.copyValueOf(if (key * 3 % key != 0) `DVCSConstructionException$1`.regionMatches("", 64, 72) else "", 3), keyStore)
        }
        cipherHolder.run {
            // Reads the cipher that initEncryptCipher prepared on the same shared holder.
            return BiometricPrompt.CryptoObject(cipher)
        }
    }

}
