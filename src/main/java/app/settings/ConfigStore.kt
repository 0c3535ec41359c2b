package app.settings

import app.codec.ByteConverter
import app.error.Converter
import app.model5.LabeledMapEntry
import com.dorlevan.configuration.infrastructure.messaging.proto.Profile

/**
 * The configured languages' reader (RepositoryModule): a stored language as its id (the entry's name),
 * its name, whether it is the default one and its attributes.
 */
class ConfigStore : Converter<LabeledMapEntry>, ByteConverter<LabeledMapEntry, Profile> {
    override fun fromMessage(message: Profile): LabeledMapEntry =
        LabeledMapEntry(message.id, message.name, message.isDefault, message.attributesMap)

    override fun parse(bytes: ByteArray): LabeledMapEntry = fromMessage(Profile.parseFrom(bytes))
}
