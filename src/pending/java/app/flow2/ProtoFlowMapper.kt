package app.flow2

import app.storage.converter.ByteConverter
import app.error.Converter
import app.model5.Catalog2
import com.dorlevan.configuration.infrastructure.messaging.proto.FlowConfig

class ProtoFlowMapper(private val stepMapper: StepMapper,
) : ByteConverter<Catalog2, FlowConfig>, Converter<Catalog2> {

    override fun toDomain(proto: FlowConfig): Catalog2 {
        return Catalog2(
            id = proto.id,
            next = proto.next,
            onErrorNext = proto.onErrorNext,
            items = proto.stepsList.map { stepMapper.toDomain(it) },
        )
    }

    override fun fromBytes(bytes: ByteArray): Catalog2 {
        val proto = FlowConfig.parseFrom(bytes)
        return toDomain(proto)
    }
}
