/*
 * Searches the screens held by a ScreenRegistry and returns the first ColorViewComponent that
 * matches the given filter, or null when none does.
 */
package app.component

import app.bridge4.ScreenRegistry
import app.ui.ComponentBase

class ComponentFinder constructor(
    val registry: ScreenRegistry,
    val filter: ColorViewComponent.Filter
) {
    fun findMatching(): ComponentBase? {
        // The loop walks a copy of the map's values rather than the live collection.
        val snapshot = ArrayList<ComponentBase>(registry.screens.values)
        val matches: MutableList<ComponentBase> = ArrayList<ComponentBase>()
        for (component in snapshot) {
            if (component is ColorViewComponent && component.matches(filter)) {
                matches.add(component)
            }
        }
        return if (matches.isEmpty()) null else matches[0]
    }
}
