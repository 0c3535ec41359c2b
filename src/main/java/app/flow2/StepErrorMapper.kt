/*
 * Maps an ErrorHandler protobuf, or its bytes, to an ItemList. The label comes from next, and the
 * items come from passing each error through Helpers.parseProtoMessage in list order.
 */
package app.flow2

import accessibility3.Helpers
import app.error.Converter
import app.mapping.ByteConverter
import app.model5.ItemList
import com.dorlevan.configuration.infrastructure.messaging.proto.ErrorHandler

class StepErrorMapper(
    private val errorMapper: Helpers,
) : Converter<ItemList>,
    ByteConverter<ItemList, ErrorHandler> {

    override fun toDomain(proto: ErrorHandler): ItemList {
        return ItemList(
            label = proto.next,
            items = proto.errorsList.map { Helpers.parseProtoMessage(it) },
        )
    }

    override fun fromBytes(bytes: ByteArray): ItemList {
        val proto = ErrorHandler.parseFrom(bytes)
        return toDomain(proto)
    }
}
