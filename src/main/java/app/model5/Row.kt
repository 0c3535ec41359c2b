package app.model5

import kotlinx.serialization.Serializable

/** A tracking user property: its name, value and value type, and the trigger events that set it. */
@Serializable
data class Row(
    @JvmField val id: Int = 0,
    @JvmField val name: String = "",
    @JvmField val valueType: String = "",
    @JvmField val value: String = "",
    @JvmField val description: String = "",
    @JvmField val triggerEvents: List<Label> = emptyList()
)
