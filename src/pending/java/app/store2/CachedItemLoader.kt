package app.store2

import app.error.Converter
import app.error.KeyMapper
import app.error.Store
import app.evaluation.Evaluator

// 缓存的项目加载器
class CachedItemLoader<T>(
    val source: Evaluator,
    val decoder: Converter<T>,
    val cache: Store,
    val mapper: KeyMapper
) {

    fun load(context: Map<String, String>): T? {
        return try {
            val input = source.evaluate(context)
            val key = mapper.keyOf(input) ?: return null
            val data = cache.find(key) ?: return null
            decoder.decode(data)
        } catch (e: Exception) {
            null
        }
    }
}
