package app.text

import android.content.Context
import android.os.Build
import app.codec.ByteConverter
import app.model5.Address
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentInteractionEvent
import errors2.ConnectivityManagerStatusChecker
import errors2.LegacyNetworkStatusChecker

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

    companion object {
        /** The outline colour of a boxed text field's boxes, and of the box that takes the next character. */
        @JvmField
        val defaultBoxStyle: Int = android.graphics.Color.GRAY

        @JvmField
        val defaultBoxAltStyle: Int = android.graphics.Color.BLUE

        /**
         * The characters a text field takes when it names none: a hidden string the first commit does not
         * hold, so it stays empty, which the field reads as every character allowed.
         */
        @JvmStatic
        fun defaultAllowedChars(): String = ""

        /** Whether the device has a usable network now (the network status checker for its API level). */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ConnectivityManagerStatusChecker(context)
            else LegacyNetworkStatusChecker(context)).isReady
    }
}
