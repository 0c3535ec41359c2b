/*
 * Property delegate that builds one Preferences DataStore on the first read and returns that same
 * instance afterwards. The file lives under the app files directory (name settings gives
 * datastore/settings.preferences_pb), with migrations from produceMigrations and work run in
 * scope.
 */
package app.datastore

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

class DataStoreDelegate(
    val name: String,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile lets the unlocked fast path see a store published by another thread.
     */
    @Volatile
    var cachedStore: DataStore<Preferences>? = null
    val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val existing = cachedStore
        if (existing != null) return existing

        // The null check repeats under the lock, so racing first reads create only one store.
        return synchronized(lock) {
            if (cachedStore == null) {
                // Using the application context keeps no reference to a shorter-lived caller
                // context.
                val appContext = thisRef.applicationContext
                cachedStore = PreferenceDataStoreFactory.create(
                    migrations = produceMigrations(appContext),
                    scope = scope,
                    produceFile = {
                        val path = "datastore/${name}.preferences_pb"
                        File(appContext.applicationContext.filesDir, path)
                    }
                )
            }
            cachedStore!!
        }
    }
}
