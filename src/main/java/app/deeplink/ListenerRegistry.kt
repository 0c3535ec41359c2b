/*
 * Holds one shared, mutable list of deep-link callbacks, reachable through DEFAULT, which
 * DeepLinkHandler.notifyListeners walks in order.
 */
package app.deeplink

import app.options.ListenerCallback
import app.options.ListenerSource

class ListenerRegistry : ListenerSource {
    companion object { @JvmField val DEFAULT = ListenerRegistry() }
    override val listeners: MutableList<ListenerCallback> = mutableListOf()
}
