package app.model5

import kotlinx.serialization.Serializable

/** A tracked event of the configuration: its id, name, parameters and the components it is attached to. */
@Serializable
data class Event(
    @JvmField val id: Int = 0,
    @JvmField val name: String = "",
    @JvmField val eventParameters: List<CodedRecord> = emptyList(),
    @JvmField val associatedComponents: List<Address> = emptyList()
)
