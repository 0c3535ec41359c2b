package app.input

import app.codec.ByteConverter
import app.model5.KeyValue3
import com.dorlevan.configuration.infrastructure.messaging.proto.FormInput

/** Maps an interface input or output (proto) to its register bind model: the name and the register. */
open class InputConverter : ByteConverter<KeyValue3, FormInput> {
    override fun convert(message: FormInput): KeyValue3 {
        return KeyValue3(key = message.name, value = message.register)
    }
}
