package app.model

/** A page element read from its message: its id and its attributes. */
data class Element(val id: String, val attributes: Map<String, String>)
