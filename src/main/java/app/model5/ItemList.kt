/*
 * Serializable optional label over Settings2 items, which decode as an empty list when absent.
 */
package app.model5

import kotlinx.serialization.Serializable

@Serializable
data class ItemList(
    @JvmField val label: String? = null,
    @JvmField val items: List<Settings2> = emptyList()
)
