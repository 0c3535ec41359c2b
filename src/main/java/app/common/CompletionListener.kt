package app.common

import app.codec.ByteConverter
import app.model5.KeyValue2
import com.dorlevan.configuration.infrastructure.messaging.proto.Property

/** Maps an element property (proto) to its model: the name and the value. */
open class CompletionListener : ByteConverter<KeyValue2, Property> {
    override fun toDomain(message: Property): KeyValue2 {
        return KeyValue2(key = message.name, value = message.value)
    }
}
