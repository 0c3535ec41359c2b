package app.messaging

/** A value's type as a code emitter sees it: [type] is its sort (1 to 8 the primitives, 10 and 12 object types). */
interface MessageEvent {
    val type: Int
}
