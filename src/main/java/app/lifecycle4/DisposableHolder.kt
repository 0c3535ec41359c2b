/*
 * Disposes the config of each direct child of the container that is a ConfigSource, visiting
 * children by index; other children are left untouched.
 */
package app.lifecycle4

import app.action.ConfigSource
import app.action.DisposableHost
import app.layout.async.FlexContainer

class DisposableHolder(
    val container: FlexContainer
) : DisposableHost {

    override fun dispose() {
        val count = container.getChildCount()
        for (i in 0 until count) {
            val child = container.getChild(i)
            if (child is ConfigSource) {
                child.config.dispose()
            }
        }
    }
}
