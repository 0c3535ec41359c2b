/*
 * Holds plain key and value fields, plus delegatedValue, which throws if read before it is first
 * assigned.
 */
package app.config3

import kotlin.properties.Delegates

class ConfigValues {
    var key: String? = null
    var delegatedValue: String by Delegates.notNull()
    var value: String? = null
    val cache: LinkedHashMap<String, String> = LinkedHashMap()
}
