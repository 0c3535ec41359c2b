package app.store

import android.webkit.URLUtil
import app.ui2.AppController
import com.google.crypto.tink.shaded.protobuf.n_2
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The local PIN's secrets (ConfigLoader): slot 0 holds the PIN's digest, slot 1 the random key prefix,
 * sealed (AES-GCM) with a key derived from the PIN's digest. The slots are kept in the app's preferences.
 */
class ConfigStore {

    class Slots {
        fun read(index: Int): String? = AppController.getInstance().readPreference(SLOT_KEY + index, "")

        fun write(index: Int, value: String?) {
            AppController.getInstance().savePreference(SLOT_KEY + index, value ?: "")
        }
    }

    companion object {
        private const val SLOT_KEY = "app.store.ConfigStore.slot"

        @JvmField
        val secrets = Slots()

        @JvmStatic
        fun savePrefix(prefix: String?, key: String?) {
            val iv = ByteArray(12)
            SecureRandom().nextBytes(iv)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(key), GCMParameterSpec(128, iv))
            secrets.write(1, n_2.d(iv + cipher.doFinal((prefix ?: "").toByteArray(Charsets.UTF_8))))
        }

        /** The prefix sealed in [sealed]; with another key it is "" (or an error when [strict]). */
        @JvmStatic
        fun loadPrefix(sealed: String?, key: String?, strict: Boolean): String? {
            return try {
                val bytes = n_2.h(sealed ?: "")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, keyOf(key), GCMParameterSpec(128, bytes, 0, 12))
                String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
            } catch (e: Exception) {
                if (strict) throw IllegalStateException(e)
                ""
            }
        }

        @JvmStatic
        fun isValidUrl(url: String?): Boolean = URLUtil.isValidUrl(url)

        /** Writes the app's pending preference edits (the command dispatcher commits after it clears the PIN slot). */
        @JvmStatic
        fun commit() = AppController.getInstance().commit()

        /** The hidden-string role of this name: the text is handed back unchanged (no decoding). */
        @JvmStatic
        fun decode(seedAdd: Int, size: Int, text: String): String = text

        private fun keyOf(key: String?) =
            SecretKeySpec(MessageDigest.getInstance("SHA-256").digest((key ?: "").toByteArray(Charsets.UTF_8)), "AES")
    }
}
