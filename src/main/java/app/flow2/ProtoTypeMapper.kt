package app.flow2

import app.codec.ByteConverter as Converter
import app.common.CompletionListener
import app.error.Converter as ByteConverter
import app.model5.Catalog
import com.dorlevan.configuration.infrastructure.messaging.proto.ElementConfig

/**
 * The import aliases cross over: app.codec.ByteConverter is named Converter here and
 * app.error.Converter is named ByteConverter.
 */
class ProtoTypeMapper(private val propertyMapper: CompletionListener
) : Converter<Catalog, ElementConfig>, ByteConverter<Catalog> {

    override fun toDomain(proto: ElementConfig): Catalog {
        return Catalog(
            title = proto.tag,
            subtitle = proto.elementClass,
            entries = proto.propertiesList.map { propertyMapper.toDomain(it) },
        )
    }

    override fun fromBytes(bytes: ByteArray): Catalog {
        val proto = ElementConfig.parseFrom(bytes)
        return toDomain(proto)
    }
}
