/*
 * Maps string settings on a view host to Yoga direction and flex-direction props, and turns
 * TriggerEvent protobuf messages into Label objects. Each apply method looks up one key on the
 * ViewHost, compares the value in order against strings computed at call time, and sets the
 * matching enum on YogaProps. The converter side has two entry points. convert casts a message
 * that is already parsed, and decode parses raw bytes first. Both end in toEventInfo.
 */
package app.layout2

import android.view.View
import app.converter.ByteConverter
import app.error.Converter
import app.model5.Label
import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util2.KeyHelper
import com.facebook.yoga.YogaDirection
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaProps
import com.google.protobuf.MessageLite
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import com.dorlevan.configuration.infrastructure.messaging.proto.TriggerEvent
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import view.bridge.ViewHost

object YogaStyleMapper : Converter<Any>, ByteConverter<Any, MessageLite> {

    fun applyDirection(host: ViewHost, props: YogaProps) {
        val raw = host.lookupString(
            KeyHelper.seed().let { seed ->
                KeyHelper.decode(3, 90, if (seed * 5 % seed != 0) KeyHelper.decode(105, 37, "") else "")
            }
        )

        // Matching is by string equality, tried in order. A value that matches none of the three,
        // including null, falls back to the layout direction of the view's current configuration.
        val direction: YogaDirection? = when (raw) {
            KeyHelper.seed().let { seed ->
                KeyHelper.decode(2, 2, if (seed * 5 % seed != 0) `SignerLocation$1`.copyValueOf("", 46) else "")
            } -> YogaDirection.LTR
            KeyHelper.seed().let { seed ->
                KeyHelper.decode(1, 64, if (seed * 2 % seed != 0) DisplayUtils.decode(58, 59, "") else "")
            } -> YogaDirection.RTL
            KeyHelper.seed().let { seed ->
                KeyHelper.decode(6, 55, if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.equals(97, ""))
            } -> YogaDirection.INHERIT
            else -> when (host.view.resources.configuration.layoutDirection) {
                // Configuration layout-direction codes map one to one onto YogaDirection, and any
                // other code yields null.
                View.LAYOUT_DIRECTION_LTR -> YogaDirection.LTR
                View.LAYOUT_DIRECTION_RTL -> YogaDirection.RTL
                View.LAYOUT_DIRECTION_INHERIT -> YogaDirection.INHERIT
                else -> null
            }
        }

        // A null direction leaves the props' direction untouched instead of writing a default.
        direction?.let { props.setDirection(it) }
    }

    fun applyFlexDirection(host: ViewHost, props: YogaProps) {
        val raw = host.lookupString(
            `SignerLocation$1`.copyValueOf().let { seed ->
                `SignerLocation$1`.copyValueOf(if (seed * 3 % seed == 0) "" else CryptoHelper.decode(111, 125, ""), 3)
            }
        )

        // ROW is both an explicit match and the fallback, so a missing or unknown setting behaves
        // exactly like the ROW value.
        val dir = when (raw) {
            `SignerLocation$1`.copyValueOf().let { seed ->
                `SignerLocation$1`.copyValueOf(if (seed * 4 % seed != 0) CryptoHelper.decode(25, 116, "") else "", 3)
            } -> YogaFlexDirection.COLUMN
            `SignerLocation$1`.copyValueOf().let { seed ->
                `SignerLocation$1`.copyValueOf(if (seed * 5 % seed != 0) `CVCertificate$1`.getChars(123, "") else "", 5)
            } -> YogaFlexDirection.COLUMN_REVERSE
            `SignerLocation$1`.copyValueOf().let { seed ->
                `SignerLocation$1`.copyValueOf(if (seed * 2 % seed != 0) MessageStrings.concat(113, 80, "") else "", 2)
            } -> YogaFlexDirection.ROW_REVERSE
            `SignerLocation$1`.copyValueOf().let { seed ->
                `SignerLocation$1`.copyValueOf(if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(71, ""), 3)
            } -> YogaFlexDirection.ROW
            else -> YogaFlexDirection.ROW
        }
        // Unlike applyDirection, this method writes a flex direction on every call.
        props.setFlexDirection(dir)
    }

    /**
     * The Label receives only the event's eventId and eventName.
     */
    fun toEventInfo(event: TriggerEvent): Label =
        Label(event.eventId, event.eventName)

    /**
     * TriggerEvent.parseFrom throws InvalidProtocolBufferException on malformed bytes, and nothing
     * here catches it.
     */
    fun parseEvent(rawEvent: ByteArray): Label =
        toEventInfo(TriggerEvent.parseFrom(rawEvent))

    override fun convert(message: MessageLite): Any {
        // The unchecked cast throws ClassCastException when the message is any MessageLite other
        // than a TriggerEvent.
        return toEventInfo(message as TriggerEvent)
    }

    override fun decode(bytes: ByteArray): Any {
        return parseEvent(bytes)
    }
}
