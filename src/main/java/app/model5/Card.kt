/*
 * Serializable card whose defaults let absent keys decode as an empty code, null texts and not
 * visible.
 */
package app.model5

import kotlinx.serialization.Serializable

@Serializable
data class Card(
    @JvmField val code: String = "",

    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val footer: String? = null,

    @JvmField val visible: Boolean = false
)
