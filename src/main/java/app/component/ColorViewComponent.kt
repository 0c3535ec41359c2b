package app.component

import app.ui.ComponentBase

/** A configured component that a [Filter] can pick out of the screen's components (ComponentFinder). */
abstract class ColorViewComponent : ComponentBase() {

    fun interface Filter {
        fun accepts(component: ColorViewComponent): Boolean
    }

    fun matches(filter: Filter): Boolean = filter.accepts(this)
}
