package app.flow2

import app.codec.ByteConverter
import app.error.Converter
import app.model5.Record
import com.dorlevan.configuration.infrastructure.messaging.proto.Element3

/**
 * Element mapper for handling proto [Element3] to domain [Record] transformations.
 * @param elementMapper Mapper for nested ElementConfig objects.
 */
internal class ComponentMapper2(
        private val elementMapper: ProtoTypeMapper
) : Converter<Record>, ByteConverter<Record, Element3> {

    override fun convert(element: Element3): Record {
        return Record(
                title = element.name,
                lines = element.elementsList.map { elementMapper.convert(it) },
                metadata = element.attributesMap
        )
    }

    override fun parse(bytes: ByteArray): Record {
        val element = Element3.parseFrom(bytes)
        return convert(element)
    }
}
