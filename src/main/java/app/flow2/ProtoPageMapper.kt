package app.flow2

import app.codec.ByteConverter as Converter
import app.error.Converter as ByteConverter
import app.model5.Page
import app.webbridge.ResponseConverter
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigNode

class ProtoPageMapper(
    private val itemMapper: ProtoGroupMapper,
    private val elementMapper: ResponseConverter,
) : Converter<Page, ConfigNode>, ByteConverter<Page> {

    override fun toDomain(proto: ConfigNode): Page {
        return Page(
            id = proto.id,
            attributes = proto.attributesMap,
            items = proto.itemsList.map { itemMapper.toDomain(it) },
            elements = proto.elementsList.map { elementMapper.toDomain(it) },
        )
    }

    override fun fromBytes(bytes: ByteArray): Page {
        val proto = ConfigNode.parseFrom(bytes)
        return toDomain(proto)
    }
}
