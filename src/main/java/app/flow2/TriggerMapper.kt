/*
 * Turns a protobuf TriggerDefinition, given as an object or as raw bytes, into a domain Row,
 * copying its scalar fields and passing each associated trigger event through the injected
 * mapper's toEventInfo.
 */
package app.flow2

import app.codec.ByteConverter
import app.error.Converter
import app.layout2.YogaStyleMapper
import app.model5.Row
import com.dorlevan.configuration.infrastructure.messaging.proto.TriggerDefinition

/**
 * Trigger definition mapper for handling proto [TriggerDefinition] to domain [Row]
 * transformations.
 * @param triggerEventMapper Mapper for associated trigger events
 */
class TriggerMapper(
        private val triggerEventMapper: YogaStyleMapper
) : Converter<Row>, ByteConverter<Row, TriggerDefinition> {
    /**
     * map keeps the order of the associated trigger events, and an empty list gives an empty
     * triggerEvents list.
     */
    override fun convert(trigger: TriggerDefinition): Row {
        return Row(
                id = trigger.id,
                name = trigger.name,
                valueType = trigger.valueType,
                value = trigger.value,
                description = trigger.description,
                triggerEvents = trigger.associatedTriggerEventsList.map { triggerEventMapper.toEventInfo(it) }
        )
    }

    override fun parse(bytes: ByteArray): Row {
        // Malformed bytes make parseFrom throw, so convert never runs.
        val trigger = TriggerDefinition.parseFrom(bytes)
        return convert(trigger)
    }
}
