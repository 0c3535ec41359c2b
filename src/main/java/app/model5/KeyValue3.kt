package app.model5

import kotlinx.serialization.Serializable

@Serializable
data class KeyValue3(
    val key: String? = null,
    val value: String? = null
)
