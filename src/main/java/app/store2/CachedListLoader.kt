/*
 * Turns a context map into a list of cache keys and decodes the stored entries in key order.
 * Unlike CachedItemLoader, it lets exceptions propagate to the caller.
 */
package app.store2

import app.error.Converter
import app.error.KeyMapper
import app.error.Store
import app.evaluation.ListenerHolder

// 缓存的列表加载器
class CachedListLoader<T>(
    val deviceProvider: ListenerHolder,
    val sessionProvider: Converter<T>,
    val store: Store,
    val repositoryViewModel: KeyMapper
) {

    fun loadAll(context: Map<String, String>): ArrayList<T> {
        val input = deviceProvider.resolve(context)
        val keys = repositoryViewModel.keysOf(input)

        // Keys without cached data are skipped; every cached entry is decoded
        return keys.mapNotNull { key ->
            store.find(key)
        }.mapTo(ArrayList()) { sessionProvider.decode(it) }
    }
}
