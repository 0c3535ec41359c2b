/*
 * Persists each event's integer value in SharedPreferences under the event's key, queued to disk
 * through apply().
 */
package app.callbacks2

import android.content.SharedPreferences

class SharedPrefsStore(val preferences: SharedPreferences) : EventCallback {

    override fun onEvent(value: Int, key: String) {
        preferences.edit().putInt(key, value).apply()
    }

}
