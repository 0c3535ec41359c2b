package app.text

import app.codec.ByteConverter
import app.model5.CodedRecord
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigEntry

/** Maps a tracked event's parameter (proto) to its model. */
class Parser : ByteConverter<CodedRecord, ConfigEntry> {
    override fun convert(message: ConfigEntry): CodedRecord {
        return CodedRecord(
            code = message.id,
            title = message.name,
            subtitle = message.valueType,
            body = message.value
        )
    }
}
