/*
 * Immutable named range holding start, end and priority values.
 */
package app.download

class RequestRange(
    val name: String,
    val start: Int,
    val end: Int,
    val priority: Int
)
