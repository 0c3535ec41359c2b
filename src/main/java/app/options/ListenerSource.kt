package app.options

/** Holds the listeners that deep links are handed to. */
interface ListenerSource {
    val listeners: MutableList<ListenerCallback>
}
