package app.areas

import app.codec.ByteConverter
import app.model5.TreeNode
import com.dorlevan.configuration.infrastructure.messaging.proto.LayoutElement

/** Maps a layout's visual area (proto) with its nested areas to its model. */
open class Context2 : ByteConverter<TreeNode, LayoutElement> {
    override fun convert(message: LayoutElement): TreeNode {
        return TreeNode(
            key = message.name,
            weight = message.size,
            visible = message.isWrapper,
            text = message.orientation,
            hint = message.distribution,
            children = message.visualAreasList.map { convert(it) },
            attributes = message.attributesMap
        )
    }
}
