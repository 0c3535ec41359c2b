/*
 * Runnable that reapplies absolute layout to a child Yoga node, relayouts the view, and then
 * passes the refresh one level up to a parent FlexContainer.
 */
package app.layout.async

import android.view.View
import app.layout2.YogaNodeBuilder
import app.shadow.ShapeHolder
import com.facebook.yoga.YogaNode

class NodeLayoutRefreshTask(
    val node: YogaNode,
    val layoutContext: ShapeHolder,
    val childNode: YogaNode,
    val view: View,
    val host: FlexContainer
) : Runnable {
    override fun run() {
        YogaNodeBuilder.applyAbsoluteLayout(node, layoutContext, childNode)
        view.requestLayout()
        // Let an enclosing flex container refresh its own layout as well
        val parent = host.parent
        // Only the host's direct parent is checked here; any other parent type is skipped.
        if (parent is FlexContainer) {
            parent.postLayoutUpdate()
        }
    }
}
