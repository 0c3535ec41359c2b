package app.biometric

import android.security.keystore.KeyProperties
import errors.CipherSetupException
import errors.KeyAccessException
import java.security.KeyStore
import java.security.InvalidKeyException
import javax.crypto.Cipher
import javax.crypto.SecretKey

/** Makes the AES cipher that a biometric prompt unlocks, from a key in the key store. */
class KeystoreCipherInitializer {
    lateinit var cipher: Cipher

    @Throws(KeyAccessException::class, CipherSetupException::class, InvalidKeyException::class)
    fun initEncryptCipher(alias: String, keyStore: KeyStore) {
        val key = try {
            keyStore.getKey(alias, null) as SecretKey?
        } catch (e: Exception) {
            throw KeyAccessException(e.message, e)
        } ?: throw KeyAccessException("No key under $alias")
        val c = try {
            Cipher.getInstance("${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}")
        } catch (e: Exception) {
            throw CipherSetupException(e.message, e)
        }
        c.init(Cipher.ENCRYPT_MODE, key)
        cipher = c
    }
}
