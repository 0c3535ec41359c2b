package screen

import app.bridge4.ListenerRegistry
import app.ui2.VisualComponentBinding

/**
 * The input views of each screen, by screen key, that the activity saves into and restores from
 * its instance state (kind 0/1 text input, 2 selector, 5 check box, 6 switch): the bindings the
 * components register in [ListenerRegistry], under the name the activity reads them by.
 */
class InputRegistry {
    val inputs: MutableMap<String, MutableList<VisualComponentBinding>>
        get() = ListenerRegistry.listenersByKey

    fun getInputs(key: String): List<VisualComponentBinding>? = ListenerRegistry.getListeners(key)

    companion object {
        @JvmField
        val instance = InputRegistry()
    }
}
