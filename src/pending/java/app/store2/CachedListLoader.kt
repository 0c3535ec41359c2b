package app.store2

import app.error.Converter
import app.error.KeyMapper
import app.error.Store
import app.evaluation.ListenerHolder

// 缓存的列表加载器
class CachedListLoader<T>(
    val source: ListenerHolder,
    val decoder: Converter<T>,
    val cache: Store,
    val mapper: KeyMapper
) {

    fun loadAll(context: Map<String, String>): ArrayList<T> {
        val input = source.resolve(context)
        val keys = mapper.keysOf(input)

        // Keys without cached data are skipped; every cached entry is decoded
        return keys.mapNotNull { key ->
            cache.find(key)
        }.mapTo(ArrayList()) { decoder.decode(it) }
    }
}
