package app.model5

/** A screen of a sequence: the sequence name, its visual area and view, its components and its name. */
data class Screen(
    @JvmField val sequenceName: String = "",
    @JvmField val visualArea: String = "",
    @JvmField val view: String = "",
    @JvmField val components: List<Node> = emptyList(),
    @JvmField val name: String = ""
)
