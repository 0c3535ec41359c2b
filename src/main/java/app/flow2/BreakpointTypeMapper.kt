/*
 * Builds a Container from a Breakpoints message or its bytes, using the breakpoint type as the
 * title and converting each breakpoint with the injected converter; fromBytes parses and then
 * delegates.
 */
package app.flow2

import app.error.Converter
import app.model5.Attribute
import app.model5.Container
import com.dorlevan.configuration.infrastructure.messaging.proto.Breakpoints
import com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpec
import conversion.ByteConverter
import app.holder2.ProcessFunctionSender

class BreakpointTypeMapper(mapper: ProcessFunctionSender) :
    Converter<Container>, ByteConverter<Container, Breakpoints> {
    @JvmField
    val mapper: ByteConverter<Attribute, ResourceSpec> = mapper

    override fun fromMessage(input: Breakpoints): Container {
        return Container(
            title = input.type,
            elements = input.breakpointsList.map { mapper.fromMessage(it) }
        )
    }

    override fun fromBytes(input: ByteArray): Container {
        // Malformed bytes make parseFrom throw before any mapping runs.
        return fromMessage(Breakpoints.parseFrom(input))
    }
}
