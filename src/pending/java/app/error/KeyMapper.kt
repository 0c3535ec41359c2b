package app.error

import app.evaluation.ConfiguredEndpoint
import app.evaluation.TaggedRequest

/** The cache keys a request or an endpoint reads its entries under. */
interface KeyMapper {
    fun keyOf(request: TaggedRequest): String?

    fun keysOf(endpoint: ConfiguredEndpoint): List<String>
}
