package app.layout2

import app.shadow.ShapeHolder
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaNodeFactory
import com.facebook.yoga.YogaPositionType

/**
 * Flex nodes for the shadow views drawn behind flex containers.
 */
object ShadowNodes {

    /**
     * A node placed absolutely over [source]'s box, moved by the shadow's offsets and widened by
     * its blur radius on each side.
     */
    @JvmStatic
    fun createPositionedNode(source: YogaNode, shadow: ShapeHolder): YogaNode {
        val style = shadow.shape
        val node = YogaNodeFactory.create()
        node.setPositionType(YogaPositionType.ABSOLUTE)
        node.setPosition(YogaEdge.LEFT, source.layoutX + style.offsetX - style.blurRadius)
        node.setPosition(YogaEdge.TOP, source.layoutY + style.offsetY - style.blurRadius)
        node.setWidth(source.layoutWidth + 2 * style.blurRadius)
        node.setHeight(source.layoutHeight + 2 * style.blurRadius)
        return node
    }
}
