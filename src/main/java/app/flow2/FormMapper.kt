/*
 * Turns an AnimatedView protobuf message, given either already parsed or as raw bytes, into a
 * ContentGroup. parse decodes the bytes and hands off to convert, which copies the scalar fields
 * and maps each repeated list, one element at a time, through the two injected converters.
 */
package app.flow2

import app.error.Converter as ByteConverter
import app.input.InputConverter
import app.model5.ContentGroup
import app.model5.KeyValue3
import app.model5.NamePair
import app.parsing.ByteConverter as Converter
import com.google.crypto.tink.shaded.protobuf.l1_2
import com.dorlevan.configuration.infrastructure.messaging.proto.AnimatedView
import com.dorlevan.configuration.infrastructure.messaging.proto.FormInput
import com.dorlevan.configuration.infrastructure.messaging.proto.ProcessSpec

class FormMapper(
    elementConverter: InputConverter,
    eventConverter: l1_2,
) : Converter<ContentGroup, AnimatedView>,
    ByteConverter<ContentGroup> {

    /**
     * Inputs and outputs both go through this one converter, and map keeps each list's order.
     */
    @JvmField
    val elementConverter: Converter<KeyValue3, FormInput> = elementConverter

    @JvmField
    val eventConverter: Converter<NamePair, ProcessSpec> = eventConverter

    override fun convert(data: AnimatedView): ContentGroup {
        // Argument order must match ContentGroup's constructor, and messages reuse the event
        // converter just as events do.
        return ContentGroup(
            data.id,
            data.type,
            data.action,
            data.onload,
            data.inputsList.map { elementConverter.convert(it) },
            data.outputsList.map { elementConverter.convert(it) },
            data.eventsList.map { eventConverter.convert(it) },
            data.messagesList.map { eventConverter.convert(it) }
        )
    }

    override fun parse(bytes: ByteArray): ContentGroup {
        // parseFrom throws on malformed bytes, so no ContentGroup is built in that case.
        var proto = AnimatedView.parseFrom(bytes)
        return convert(proto)
    }
}
