/*
 * Converts a FlowStep protobuf, or its bytes, into a CatalogItem. It copies the id, function type
 * and next step, and delegates the optional function and onError messages to FunctionMapper and
 * StepErrorMapper.
 */
package app.flow2

import app.error.Converter
import app.mapping.ByteConverter
import app.model5.CatalogItem
import app.model5.ItemList
import app.model5.ItemMeta
import com.dorlevan.configuration.infrastructure.messaging.proto.FlowStep

class StepMapper(
    private val functionMapper: FunctionMapper,
    private val onErrorMapper: StepErrorMapper,
) : Converter<CatalogItem>, ByteConverter<CatalogItem, FlowStep> {

    override fun toDomain(proto: FlowStep): CatalogItem {
        // Each optional sub-message is mapped only when its has-method reports it set, so a step
        // without one keeps meta or extras null.
        val function: ItemMeta? = if (proto.hasFunction()) functionMapper.toDomain(proto.function) else null
        val onError: ItemList? = if (proto.hasOnError()) onErrorMapper.toDomain(proto.onError) else null

        return CatalogItem(
            index = proto.id,
            name = proto.functionType,
            meta = function,
            value = proto.nextStep,
            extras = onError
        )
    }

    override fun fromBytes(bytes: ByteArray): CatalogItem {
        val proto = FlowStep.parseFrom(bytes)
        return toDomain(proto)
    }
}
