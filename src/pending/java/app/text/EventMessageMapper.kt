package app.text

import app.codec.ByteConverter
import app.model5.Address
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentInteractionEvent

/** Maps a tracked event's associated component (proto) to its model. */
class EventMessageMapper : ByteConverter<Address, ComponentInteractionEvent> {
    override fun convert(message: ComponentInteractionEvent): Address {
        return Address(
            name = message.sequenceId,
            street = message.componentTag,
            city = message.componentId,
            region = message.eventType,
            postalCode = message.viewId,
            country = message.visualArea,
            phone = message.contextId
        )
    }
}
