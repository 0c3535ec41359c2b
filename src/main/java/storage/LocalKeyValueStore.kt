package storage

import android.content.Context
import android.content.SharedPreferences
import app.store.KeyValueStore
import app.ui2.AppController

/** A key-value store kept in the app's private preferences (CacheReader keeps the chosen filter name here). */
open class LocalKeyValueStore : KeyValueStore {
    private val prefs: SharedPreferences
        get() = AppController.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    override fun store(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    override fun resolve(key: String): String? = prefs.getString(key, null)

    companion object {
        private const val NAME = "local_key_value_store"
    }
}
