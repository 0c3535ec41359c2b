/*
 * Converts an AliasConfig message, or its serialized bytes, into Sections, mapping every alias
 * through the injected converter; fromBytes parses and then delegates to fromMessage.
 */
package app.flow2

import androidx.biometric.HostBridge
import app.error.Converter
import app.model5.Marker
import app.model5.Sections
import com.dorlevan.configuration.infrastructure.messaging.proto.Alias
import com.dorlevan.configuration.infrastructure.messaging.proto.AliasConfig
import conversion.ByteConverter

class AliasesMapper(mapper: HostBridge) : Converter<Sections>,
    ByteConverter<Sections, AliasConfig> {
    @JvmField
    val mapper: ByteConverter<Marker, Alias> = mapper

    override fun fromMessage(input: AliasConfig): Sections {
        // Register aliases fill items and array aliases fill extras, each in input order.
        return Sections(
            items = input.registersAliasesList.map { mapper.fromMessage(it) },
            extras = input.arraysAliasesList.map { mapper.fromMessage(it) }
        )
    }

    override fun fromBytes(input: ByteArray): Sections {
        return fromMessage(AliasConfig.parseFrom(input))
    }
}
