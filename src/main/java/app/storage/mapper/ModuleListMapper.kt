/*
 * Top of the mapper chain: bytes parse into a ModuleList whose modules each go through
 * ModuleMapper, which in turn uses CategoryMapper, so one fromBytes call builds the whole ItemList
 * tree.
 */
package app.storage.mapper

import app.config6.ConfigSection
import app.config6.ItemList
import app.error.Converter
import app.storage.converter.ByteConverter
import com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategories
import com.dorlevan.configuration.infrastructure.storage.proto.ModuleList

class ModuleListMapper(
    moduleMapper: ModuleMapper,
) : Converter<ItemList>, ByteConverter<ItemList, ModuleList> {

    private val moduleConverter: ByteConverter<ConfigSection, ModuleCategories> = moduleMapper

    override fun fromProto(modules: ModuleList): ItemList =
        ItemList(
            groups = modules.modulesList.map { moduleConverter.fromProto(it) },
        )

    /**
     * Malformed bytes make parseFrom throw, and the exception reaches the caller unhandled.
     */
    override fun fromBytes(bytes: ByteArray): ItemList =
        fromProto(ModuleList.parseFrom(bytes))

}
