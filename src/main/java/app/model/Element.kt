package app.model

import kotlinx.serialization.Serializable

/** A page element read from its message: its id and its attributes. */
@Serializable
data class Element(val id: String, val attributes: Map<String, String>)
