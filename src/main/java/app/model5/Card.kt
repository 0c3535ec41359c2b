package app.model5

import kotlinx.serialization.Serializable

@Serializable
data class Card(
    val code: String = "",

    val title: String? = null,
    val subtitle: String? = null,
    val footer: String? = null,

    val visible: Boolean = false
)
