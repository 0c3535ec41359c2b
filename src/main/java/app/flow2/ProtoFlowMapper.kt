package app.flow2

import app.codec.ByteConverter as Converter
import app.error.Converter as ByteConverter
import app.model5.Catalog2
import com.dorlevan.configuration.infrastructure.messaging.proto.FlowConfig

class ProtoFlowMapper(private val stepMapper: StepMapper,
) : Converter<Catalog2, FlowConfig>, ByteConverter<Catalog2> {

    override fun toDomain(proto: FlowConfig): Catalog2 {
        return Catalog2(
            id = proto.id,
            label = proto.next,
            description = proto.onErrorNext,
            items = proto.stepsList.map { stepMapper.toDomain(it) },
        )
    }

    /**
     * Malformed bytes make parseFrom throw the protobuf parse exception before any mapping runs.
     */
    override fun fromBytes(bytes: ByteArray): Catalog2 {
        val proto = FlowConfig.parseFrom(bytes)
        return toDomain(proto)
    }
}
