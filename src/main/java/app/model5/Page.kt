package app.model5

/** A configuration node: its id, attributes, element groups and elements. */
data class Page(
    @JvmField val id: String = "",
    @JvmField val attributes: Map<String, String> = emptyMap(),
    @JvmField val items: List<Properties> = emptyList(),
    @JvmField val elements: List<Any?> = emptyList()
)
