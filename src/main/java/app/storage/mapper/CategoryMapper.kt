/*
 * Turns a serialized or parsed protobuf Category into a Group, keeping the category field as the
 * name and converting each element in list order through the element converter; ModuleMapper calls
 * fromProto on it for every category.
 */
package app.storage.mapper

import androidx.activity.y_2
import app.config6.Group
import app.config6.Item
import app.error.Converter
import app.storage.converter.ByteConverter
import com.dorlevan.configuration.infrastructure.storage.proto.Category
import com.dorlevan.configuration.infrastructure.storage.proto.ModuleDescriptor

class CategoryMapper(
    elementMapper: y_2,
) : Converter<Group>, ByteConverter<Group, Category> {

    private val elementConverter: ByteConverter<Item, ModuleDescriptor> = elementMapper

    override fun fromProto(category: Category): Group =
        Group(
            name = category.category,
            items = category.elementsList.map { elementConverter.fromProto(it) },
        )

    override fun fromBytes(bytes: ByteArray): Group =
        fromProto(Category.parseFrom(bytes))
}
