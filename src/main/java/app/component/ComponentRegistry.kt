/*
 * Holds one shared Hashtable from string ids to components. Callers add, read and drop entries by
 * id, and can scan every entry for a tag carried in its description.
 */
package app.component

import app.ui.ComponentBase
import java.util.Hashtable

object ComponentRegistry {
    /**
     * Hashtable rejects null keys and values, and registering the same id again replaces the
     * earlier component.
     */
    val components = Hashtable<String, ComponentBase>()

    /** The registry itself, under the name its callers use. */
    @JvmStatic
    val instance: ComponentRegistry get() = this

    fun register(id: String, component: ComponentBase) {
        components[id] = component
    }

    fun getComponent(id: String): ComponentBase? {
        return components[id]
    }

    fun unregister(id: String) {
        components.remove(id)
    }

    /**
     * Collects each matching component's text rather than its id, in the table's iteration order,
     * which Hashtable does not fix.
     */
    fun findIdsByTag(tag: String): ArrayList<String> {
        val result = ArrayList<String>()
        for (component in components.values) {
            val componentTags: String? = component.description
            // A component with a null or empty description is skipped before any split.
            if (componentTags == null || componentTags == "") {
                continue
            }
            val tags: List<String> =
                Regex("").split(componentTags, 0)
            // The tag must equal one split piece exactly, not merely appear inside one.
            if (tags.contains(tag)) {
                result.add(component.text)
            }
        }
        return result
    }
}
