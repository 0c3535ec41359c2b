package app.model5

import kotlinx.serialization.Serializable

@Serializable
data class ItemList(
    val label: String? = null,
    val items: List<Settings2> = emptyList()
)
