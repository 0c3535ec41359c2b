/*
 * Converts a Breakpoint message or its bytes into a NamedGroup holding the breakpoint's name and
 * one KeyValue per attribute, converted by the injected color converter in order.
 */
package app.flow2

import app.color.ColorConverter
import app.error.Converter
import app.model5.KeyValue
import app.model5.NamedGroup
import com.dorlevan.configuration.infrastructure.messaging.proto.Property as AttributeEntry
import com.dorlevan.configuration.infrastructure.messaging.proto.Breakpoint
import conversion.ByteConverter

class NamedAttributesMapper(mapper: ColorConverter) : Converter<NamedGroup>,
    ByteConverter<NamedGroup, Breakpoint> {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val mapper: ByteConverter<KeyValue, AttributeEntry> = mapper as ByteConverter<KeyValue, AttributeEntry>

    override fun fromMessage(input: Breakpoint): NamedGroup {
        return NamedGroup(
            name = input.name,
            entries = input.attributesList.map { mapper.fromMessage(it) }
        )
    }

    override fun fromBytes(input: ByteArray): NamedGroup {
        return fromMessage(Breakpoint.parseFrom(input))
    }
}
