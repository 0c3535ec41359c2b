/*
 * Serializable pair of optional key and value strings, both null when absent.
 */
package app.model5

import kotlinx.serialization.Serializable

@Serializable
data class KeyValue3(
    @JvmField val key: String? = null,
    @JvmField val value: String? = null
)
