package app.datastore

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate(
    val name: String,
    val produceMigrations: (Context) -> List<s0.d_2<v0.f_2>>,
    val scope: CoroutineScope
) : ReadOnlyProperty<Context, v0.c_2> {
    @Volatile
    var cachedStore: v0.c_2? = null
    val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): v0.c_2 {
        val existing = cachedStore
        if (existing != null) return existing

        return synchronized(lock) {
            if (cachedStore == null) {
                val appContext = thisRef.applicationContext
                cachedStore = v0.e_2.a(
                    produceMigrations(appContext),
                    scope,
                    {
                        val path = "datastore/${name}.preferences_pb"
                        File(appContext.applicationContext.filesDir, path)
                    }
                )
            }
            cachedStore!!
        }
    }
}
