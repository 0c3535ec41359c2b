/*
 * Builds an ItemMeta from a Function protobuf, given directly or parsed from bytes, copying its
 * class and attributes and converting each parameter in list order through parameterMapper.
 */
package app.flow2

import androidx.biometric.t0
import app.error.Converter
import app.mapping.ByteConverter
import app.model5.ItemMeta
import com.dorlevan.configuration.infrastructure.messaging.proto.Function

class FunctionMapper(
    private val parameterMapper: t0,
) : Converter<ItemMeta>, ByteConverter<ItemMeta, Function> {

    override fun toDomain(proto: Function): ItemMeta {
        return ItemMeta(
            type = proto.functionClass,
            attributes = proto.attributesMap,
            children = proto.parametersList.map { parameterMapper.toDomain(it) }
        )
    }

    override fun fromBytes(bytes: ByteArray): ItemMeta {
        // Malformed bytes make parseFrom throw before any mapping runs.
        val proto = Function.parseFrom(bytes)
        return toDomain(proto)
    }
}
