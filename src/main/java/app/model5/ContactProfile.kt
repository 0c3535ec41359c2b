/*
 * Holds a contact's serializable settings; each property has a default, so decoding accepts input
 * that omits any field.
 */
package app.model5

import kotlinx.serialization.Serializable

@Serializable
data class ContactProfile(
    val name: String = "",
    val label: String? = null,
    val enabled: Boolean = false,
    val url: String? = null,
    val token: String? = null,
    val region: String? = null,
    val locale: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val entries: List<Counter> = emptyList(),
    val config: Section? = null,
    val policy: Sections? = null,
    val metadata: Report? = null,
    val extras: Container? = null
) {
    // The names the error branches read the module's error branch by
    @kotlinx.serialization.Transient
    @JvmField
    val errorSection: Section? = config

    /**
     * Like errorSection, this is set from config every time an instance is built, including after
     * decoding. Because it sits outside the constructor, equals, hashCode and encoding ignore it.
     */
    @kotlinx.serialization.Transient
    @JvmField
    val errorBranch: Section? = config
}
