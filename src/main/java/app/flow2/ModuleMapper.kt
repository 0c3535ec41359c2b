package app.flow2

import app.error.Converter
import app.mapping.ByteConverter
import app.model5.ContactProfile
import app.ui2.IoHelper
import com.dorlevan.configuration.infrastructure.messaging.proto.ModuleConfig

class ModuleMapper(
    private val sdkMapper: IoHelper,
    private val errorBranchMapper: ErrorPageMapper,
    private val aliasesMapper: AliasesMapper,
    private val trackingMapper: ContainerMapper,
    private val breakpointsMapper: BreakpointTypeMapper,
) : Converter<ContactProfile>, ByteConverter<ContactProfile, ModuleConfig> {

    override fun toDomain(proto: ModuleConfig): ContactProfile {
        // The four optional sub-messages are first checked with their has-methods, so an unset one
        // becomes null rather than a mapped default instance. The sdks list is mapped element by
        // element, and an empty list stays empty.
        return ContactProfile(
            name = proto.name,
            label = proto.version,
            enabled = proto.isMainModule,
            url = proto.institutionCode,
            token = proto.applicationTheme,
            region = proto.startView,
            locale = proto.pushStartView,
            headers = proto.propertiesMap,
            entries = proto.sdksList.map { sdkMapper.toDomain(it) },
            config = if (proto.hasErrorBranch()) errorBranchMapper.toDomain(proto.errorBranch) else null,
            policy = if (proto.hasAliases()) aliasesMapper.toDomain(proto.aliases) else null,
            metadata = if (proto.hasTrackingMetadata()) trackingMapper.toDomain(proto.trackingMetadata) else null,
            extras = if (proto.hasBreakpoints()) breakpointsMapper.toDomain(proto.breakpoints) else null,
        )
    }

    override fun fromBytes(bytes: ByteArray): ContactProfile {
        val proto = ModuleConfig.parseFrom(bytes)
        return toDomain(proto)
    }
}
