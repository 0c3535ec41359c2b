/*
 * Runnable that reapplies absolute layout to a child Yoga node, then redraws and relayouts the
 * view without notifying any parent.
 */
package app.layout.async

import android.view.View
import app.layout2.YogaNodeBuilder
import app.shadow.ShapeHolder
import com.facebook.yoga.YogaNode

class NodeLayoutTask(
    val node: YogaNode,
    val layoutContext: ShapeHolder,
    val childNode: YogaNode,
    val view: View
) : Runnable {
    override fun run() {
        YogaNodeBuilder.applyAbsoluteLayout(node, layoutContext, childNode)
        // Invalidating forces a redraw even when the view's bounds stay the same after relayout.
        view.invalidate()
        view.requestLayout()
    }
}
