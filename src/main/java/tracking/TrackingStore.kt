/*
 * Collects tracking string values and configuration parameters in concurrent maps, and merges the
 * values with defaults on request.
 */
package tracking

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingGeneralParameter

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class TrackingStore(
    val name: String = "",
    val values: ConcurrentMap<String, String> = ConcurrentHashMap(),
    val parametersByName: ConcurrentMap<String, MutableList<ConfigurationTrackingGeneralParameter>> = ConcurrentHashMap(),
    var defaults: ConcurrentMap<String, String> = ConcurrentHashMap()
) {

    fun putString(key: String, value: String) {
        this.values[key] = value
    }

    /**
     * Groups parameters by name, creating the list on first use; duplicates are kept in the order
     * they were added.
     */
    fun addParameter(parameter: ConfigurationTrackingGeneralParameter) {
        if (this.parametersByName[parameter.name] == null) {
            this.parametersByName[parameter.name] = mutableListOf()
        }
        this.parametersByName[parameter.name]?.add(parameter)
    }

    /**
     * Returns a new map in which values win over defaults: values {a=1} and defaults {a=0, b=2}
     * give {a=1, b=2}. Later changes to the store do not show in the returned map.
     */
    fun snapshot(): ConcurrentHashMap<String, String> {
        val map = ConcurrentHashMap<String,String>()
        this.values.forEach {
            map.put(it.key,it.value)
        }
        this.defaults.forEach {
            map.putIfAbsent(it.key,it.value)
        }
        return map
    }
}
