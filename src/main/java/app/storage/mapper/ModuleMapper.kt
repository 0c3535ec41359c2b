/*
 * Middle layer of the chain converts a ModuleCategories message into a ConfigSection that holds
 * its module value and its categories as Groups, each converted by CategoryMapper in list order.
 */
package app.storage.mapper

import app.config6.ConfigSection
import app.config6.Group
import app.error.Converter
import app.storage.converter.ByteConverter
import com.dorlevan.configuration.infrastructure.storage.proto.Category
import com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategories

class ModuleMapper(
    categoryMapper: CategoryMapper,
) : Converter<ConfigSection>, ByteConverter<ConfigSection, ModuleCategories> {

    private val categoryConverter: ByteConverter<Group, Category> = categoryMapper

    /**
     * An empty categories list yields a ConfigSection with an empty groups list rather than an
     * error.
     */
    override fun fromProto(moduleCategories: ModuleCategories): ConfigSection =
        ConfigSection(
            module = moduleCategories.module,
            groups = moduleCategories.categoriesList.map { categoryConverter.fromProto(it) },
        )

    override fun fromBytes(bytes: ByteArray): ConfigSection =
        fromProto(ModuleCategories.parseFrom(bytes))

}
