/*
 * Builds a TextBlock from a LayoutConfiguration protobuf, either directly or from its serialized
 * bytes. parse decodes the bytes and then delegates to convert, which sends the landscape and
 * portrait area lists through the one injected area converter.
 */
package app.flow2

import app.areas.Context2
import app.error.Converter as ByteConverter
import app.model5.TextBlock
import app.model5.TreeNode
import app.parsing.ByteConverter as Converter
import com.dorlevan.configuration.infrastructure.messaging.proto.LayoutConfiguration
import com.dorlevan.configuration.infrastructure.messaging.proto.LayoutElement

class ScreenMapper(areaConverter: Context2) :
    Converter<TextBlock, LayoutConfiguration>, ByteConverter<TextBlock> {

    @JvmField
    val areaConverter: Converter<TreeNode, LayoutElement> = areaConverter

    /**
     * Unset repeated or map fields come back from protobuf as empty lists or maps, never null, so
     * the result always has all six values.
     */
    override fun convert(data: LayoutConfiguration): TextBlock {
        return TextBlock(
            data.name,
            data.orientationLandscape,
            data.orientationPortrait,
            data.visualAreasLandscapeList.map { areaConverter.convert(it) },
            data.visualAreasPortraitList.map { areaConverter.convert(it) },
            data.attributesMap
        )
    }

    override fun parse(bytes: ByteArray): TextBlock {
        val proto = LayoutConfiguration.parseFrom(bytes)
        return convert(proto)
    }
}
