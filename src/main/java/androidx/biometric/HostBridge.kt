package androidx.biometric

import app.codec.ByteConverter
import app.model5.Marker
import com.dorlevan.configuration.infrastructure.messaging.proto.Alias

/** The app's own alias mapper, filed under a library package: maps a register or array alias (proto) to its model. */
open class HostBridge : ByteConverter<Marker, Alias> {
    override fun fromMessage(message: Alias): Marker {
        return Marker(text = message.name, index = message.value)
    }
}
