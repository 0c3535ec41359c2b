/*
 * Handles a click on a repeated item: when the presenter has a pinned component id, the position
 * is recorded as that component's selection, then the tag is dispatched with the presenter's
 * session.
 */
package app.components

import android.view.View
import app.ui2.AppController
import app.config4.ConfigurationEngine

internal class ComponentClickListener(
    private val holder: RepeaterAdapter,
    private val position: Int,
    private val tag: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val component = holder.presenter
        if (component.pinnedComponentId != null) {
            ConfigurationEngine.getInstance()
                .selectItem(component.pinnedComponentId, position.toString(), component.getSession())
        }
        AppController.getInstance().dispatch(tag, component.getSession())
    }
}
