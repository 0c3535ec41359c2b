/*
 * Serializable text block in which every property has a default, so decoding accepts input with
 * absent keys.
 */
package app.model5

import kotlinx.serialization.Serializable

@Serializable
data class TextBlock(
    @JvmField val title: String = "",
    @JvmField val subtitle: String? = null,
    val description: String? = null,
    @JvmField val primaryItems: List<TreeNode> = emptyList(),
    @JvmField val secondaryItems: List<TreeNode> = emptyList(),
    val attributes: Map<String, String> = emptyMap()
)
