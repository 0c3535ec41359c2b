/*
 * Accumulates a name, extra string pairs, filter nodes and excluded groups, which build hands to a
 * Node whose first argument is null.
 */
package app.config3

import app.model5.NamedGroup
import app.model5.Node

class ConfigBuilder {
    @JvmField
    var name: String? = null
    val extras: LinkedHashMap<String, String> =
        LinkedHashMap()

    val filters: ArrayList<Node> = ArrayList()
    val excludes: ArrayList<NamedGroup> =
        ArrayList()

    fun build() =
        Node(
            null,
            extras,
            name,
            filters,
            excludes
        )

    fun addFilters(filters: List<Node>) {
        this.filters.addAll(filters)
    }

    /**
     * Keys already present take the new value but keep their first insertion position.
     */
    fun putExtras(extras: Map<String, String>) {
        this.extras.putAll(extras)
    }
}
