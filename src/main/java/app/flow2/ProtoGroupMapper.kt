package app.flow2

import app.codec.ByteConverter as Converter
import app.error.Converter as ByteConverter
import app.model5.Properties
import app.webbridge.ResponseConverter
import com.dorlevan.configuration.infrastructure.messaging.proto.ElementGroup

class ProtoGroupMapper(
    private val elementMapper: ResponseConverter,
) : Converter<Properties, ElementGroup>, ByteConverter<Properties> {

    override fun toDomain(proto: ElementGroup): Properties {
        // Children keep the order of the proto's element list, and an empty list yields no
        // children.
        return Properties(
            attributes = proto.attributesMap,
            children = proto.elementsList.map { elementMapper.fromProto(it) }
        )
    }

    override fun fromBytes(bytes: ByteArray): Properties {
        val proto = ElementGroup.parseFrom(bytes)
        return toDomain(proto)
    }
}
