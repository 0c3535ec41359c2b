package app.error

import app.evaluation.ConfiguredEndpoint
import app.evaluation.TaggedRequest

/**
 * The cache keys a request or an endpoint reads its entries under. Implementations write lookup and
 * filter; the cached loaders call them as keyOf and keysOf, which hand on to them.
 */
interface TranslationSource {
    fun lookup(request: TaggedRequest): String? = keyOf(request)

    fun filter(endpoint: ConfiguredEndpoint): List<String> = keysOf(endpoint)

    fun keyOf(request: TaggedRequest): String? = lookup(request)

    fun keysOf(endpoint: ConfiguredEndpoint): List<String> = filter(endpoint)
}

/** The same source under the name the cached loaders use. */
typealias KeyMapper = TranslationSource
