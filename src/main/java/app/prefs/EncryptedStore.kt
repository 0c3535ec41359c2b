/*
 * Stores strings in encrypted shared preferences and checks whether a key's stored value matches
 * one of a fixed set of accepted values. The companion list is built once per class load and
 * shared by every instance. Each instance opens its preferences file in its constructor.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.text.CryptoHelper
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class EncryptedStore(context: Context) : KeyValueStore {

    val prefs: SharedPreferences

    companion object {
        val knownValues: List<String>

        init {
            // The first value is kept encoded and resolved at runtime
            val seed = CryptoHelper.seed()
            knownValues = listOf(
                CryptoHelper.decode(32, 4, if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 105, 87)),
                ""
            )
        }
    }

    init {
        // Returns the alias of an AES-256-GCM master key in the Android keystore and creates the
        // key on first use.
        val alias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // The preferences file name is kept encoded and resolved at runtime
        val seed = `AwaitKt$1`.subSequence()
        prefs = EncryptedSharedPreferences.create(
            `AwaitKt$1`.subSequence(if (seed * 5 % seed != 0) `CVCertificate$1`.getChars(78, "") else "", 3),
            alias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun store(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // apply updates memory at once and writes to disk in the background, so no success result
        // comes back.
        editor.apply()
    }

    override fun hasKey(key: String): Boolean {
        val stored = prefs.getString(key, null)
        // This tests the stored value, not whether the key is present. A missing key yields null,
        // which matches no entry, so the result is false.
        return knownValues.any { it.equals(stored) }
    }
}
