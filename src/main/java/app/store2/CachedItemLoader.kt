/*
 * Turns a context map into a cache key using the Evaluator and KeyMapper, then decodes the stored
 * entry. A missing key, a missing entry or any thrown Exception yields null.
 */
package app.store2

import app.error.Converter
import app.error.KeyMapper
import app.error.Store
import app.evaluation.Evaluator

// 缓存的项目加载器
class CachedItemLoader<T>(
    val deviceProvider: Evaluator,
    val sessionProvider: Converter<T>,
    val store: Store,
    val repositoryViewModel: KeyMapper
) {

    fun load(context: Map<String, String>): T? {
        return try {
            val input = deviceProvider.evaluate(context)
            val key = repositoryViewModel.keyOf(input) ?: return null
            val data = store.find(key) ?: return null
            sessionProvider.decode(data)
        } catch (e: Exception) {
            null
        }
    }
}
