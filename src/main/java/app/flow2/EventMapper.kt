package app.flow2

import app.codec.ByteConverter
import app.error.Converter
import app.model5.Event
import app.text.EventMessageMapper
import app.text.Parser
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentEvent

/**
 * Event mapper for handling proto [ComponentEvent] to domain [Event] transformations.
 * @param parameterMapper Mapper for key-value event parameters
 * @param componentMapper Mapper for component associations
 */
class EventMapper(
        private val parameterMapper: Parser,
        private val componentMapper: EventMessageMapper
) : Converter<Event>, ByteConverter<Event, ComponentEvent> {
    override fun convert(event: ComponentEvent): Event {
        return Event(
                id = event.id,
                name = event.name,
                eventParameters =
                        event.eventParametersList.map { parameterMapper.convert(it) },
                associatedComponents =
                        event.associatedComponentsList.map { componentMapper.convert(it) }
        )
    }

    override fun parse(bytes: ByteArray): Event {
        val event = ComponentEvent.parseFrom(bytes)
        return convert(event)
    }
}
