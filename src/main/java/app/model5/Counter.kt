/*
 * Serializable labeled count; absent keys decode as an empty label and zero.
 */
package app.model5

import kotlinx.serialization.Serializable

@Serializable
data class Counter(
    val label: String = "",
    val count: Int = 0
)
