package app.config3

import app.model5.Node

class ConfigBuilder {
    var name: String? = null
    val extras: LinkedHashMap<String, String> =
        LinkedHashMap()

    val filters: ArrayList<String> = ArrayList()
    val excludes: ArrayList<String> =
        ArrayList()

    fun build() =
        Node(
            null,
            extras,
            name,
            filters,
            excludes
        )

    fun addFilters(filters: ArrayList<String>) {
        this.filters.addAll(filters)
    }

    fun putExtras(extras: MutableMap<String, String>) {
        this.extras.putAll(extras)
    }
}
