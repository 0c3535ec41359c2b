/*
 * Saves a CachedResponseKey as JSON text in SharedPreferences under a key the caller chooses,
 * replacing any earlier value.
 */
package app.prefs2

import android.content.SharedPreferences
import app.strings.CachedResponseKey
import app.webbridge.ResponseConverter
import org.json.JSONException

class PrefsStore(val prefs: SharedPreferences) {

    @Throws(JSONException::class)
    fun saveObject(key: String, obj: CachedResponseKey) {
        val json = ResponseConverter.toJson(obj)
        // apply updates memory at once but writes to disk asynchronously.
        prefs.edit().putString(key, json).apply()
    }
}
