package app.flow2

import app.codec.ByteConverter
import app.config.ConfigMessageMapper
import app.error.Converter
import app.model5.Report
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigContainer

/**
 * Container mapper for handling proto [ConfigContainer] to domain [Report]
 * transformations.
 *
 * @param parameterMapper Mapper for configuration parameters
 * @param eventMapper Mapper for event configurations
 * @param propertyMapper Mapper for user properties
 */
class ContainerMapper(
        private val parameterMapper: ConfigMessageMapper,
        private val eventMapper: EventMapper,
        private val propertyMapper: TriggerMapper
) : Converter<Report>, ByteConverter<Report, ConfigContainer> {
    override fun convert(container: ConfigContainer): Report {
        return Report(
                sections =
                        container.generalParametersList.map {
                            parameterMapper.convert(
                                    it
                            )
                        },
                notes = container.eventsList.map { eventMapper.convert(it) },
                complete = container.enabled,
                label = container.gtmKey,
                rows =
                        container.userPropertiesList.map { propertyMapper.convert(it) }
        )
    }

    override fun parse(bytes: ByteArray): Report {
        val container = ConfigContainer.parseFrom(bytes)
        return convert(container)
    }
}
