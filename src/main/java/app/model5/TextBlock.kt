package app.model5

import kotlinx.serialization.Serializable

@Serializable
data class TextBlock(
    val title: String = "",
    val subtitle: String? = null,
    val description: String? = null,
    val primaryItems: List<TreeNode> = emptyList(),
    val secondaryItems: List<TreeNode> = emptyList(),
    val attributes: Map<String, String> = emptyMap()
)
