/*
 * Converts a ScreenConfig protobuf message, or its serialized bytes, into a Screen. Each component
 * goes to the injected ComponentMapper, and sequence, visual area, view and name are copied
 * unchanged.
 */
package app.flow2

import app.codec.ByteConverter as Converter
import app.error.Converter as ByteConverter
import app.model5.Screen
import com.dorlevan.configuration.infrastructure.messaging.proto.ScreenConfig

class ProtoScreenMapper(private val elementMapper: ComponentMapper,
) : Converter<Screen, ScreenConfig>, ByteConverter<Screen> {

    override fun toDomain(proto: ScreenConfig): Screen {
        // The proto's sequence field lands in sequenceName, and components keep their list order.
        return Screen(
            sequenceName = proto.sequence,
            visualArea = proto.visualArea,
            view = proto.view,
            components = proto.componentsList.map { elementMapper.toDomain(it) },
            name = proto.name
        )
    }

    override fun fromBytes(bytes: ByteArray): Screen {
        val proto = ScreenConfig.parseFrom(bytes)
        return toDomain(proto)
    }
}
