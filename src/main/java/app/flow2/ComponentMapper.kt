/*
 * Converts a Component message, or its bytes, into a Node tree: nested components are converted by
 * calling fromMessage recursively, while breakpoints go through the injected group converter.
 */
package app.flow2

import app.error.Converter
import app.model5.NamedGroup
import app.model5.Node
import com.dorlevan.configuration.infrastructure.messaging.proto.Breakpoint
import com.dorlevan.configuration.infrastructure.messaging.proto.Component
import conversion.ByteConverter

class ComponentMapper(mapper: NamedAttributesMapper) : Converter<Node>,
    ByteConverter<Node, Component> {
    @JvmField
    val mapper: ByteConverter<NamedGroup, Breakpoint> = mapper

    override fun fromMessage(input: Component): Node {
        return Node(
            name = input.name,
            attributes = input.attributesMap,
            text = input.componentClass,
            children = input.componentsList.map { fromMessage(it) },
            extras = input.breakpointsList.map { mapper.fromMessage(it) }
        )
    }

    override fun fromBytes(input: ByteArray): Node {
        return fromMessage(Component.parseFrom(input))
    }
}
