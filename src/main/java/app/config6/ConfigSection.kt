package app.config6

import kotlinx.serialization.Serializable

/** The groups of one module's stored configuration. */
@Serializable
data class ConfigSection(
    val module: String = "",
    val groups: List<Group> = emptyList(),
)
