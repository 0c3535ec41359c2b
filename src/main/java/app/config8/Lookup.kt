package app.config8

import app.lookup.QueryRepository
import app.model5.NamedValue
import app.ui.DisplayUtils
import app.util2.ResponseParser

class Lookup(namespace: String, repository: QueryRepository) {
    val results: ArrayList<NamedValue>

    init {
        val query = repository.source.cachedSource
        val i1 = DisplayUtils.nextRandomDelay()
        // The map key is decoded at runtime
        val nameKey = if (i1 * 5 % i1 == 0) "" else ResponseParser.decode(10, 30, "");
        @Suppress("UNCHECKED_CAST")
        results = query.loadAll(mapOf<String, String>(DisplayUtils.decryptStringWithOffset(117, 3, nameKey) to namespace)) as ArrayList<NamedValue>
    }
}
