package app.biometric

import errors.KeySetupException
import java.security.KeyStore

/** Holds the Android key store, loaded on first use. */
class KeystoreKeyManager {
    @JvmField
    var keyStore: KeyStore? = null

    @Throws(KeySetupException::class)
    fun initKeys() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        } catch (e: Exception) {
            throw KeySetupException(e.message, e)
        }
    }
}
