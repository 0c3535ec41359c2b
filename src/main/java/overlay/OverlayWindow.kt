package overlay

import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import style.StyleValueParser
import view.bridge.ViewHost

/**
 * How a flex node lies over its siblings: its position type, its insets from the parent's edges and how
 * its lines are placed. The style keys and values are hidden strings the first commit does not hold, so
 * they stay empty like the other undecoded keys.
 */
object OverlayWindow {
    private val POSITION = ""
    private val ABSOLUTE = ""
    private val TOP = ""
    private val BOTTOM = ""
    private val LEFT = ""
    private val RIGHT = ""
    private val ALIGN_CONTENT = ""

    fun applyOverlayPosition(host: ViewHost, props: YogaProps) {
        val raw = host.lookupString(POSITION)
        if (raw.isNullOrEmpty()) return
        props.setPositionType(if (raw == ABSOLUTE) YogaPositionType.ABSOLUTE else YogaPositionType.RELATIVE)
    }

    fun applyOverlayInset(host: ViewHost, props: YogaProps) {
        applyInset(host, props, TOP, YogaEdge.TOP)
        applyInset(host, props, BOTTOM, YogaEdge.BOTTOM)
        applyInset(host, props, LEFT, YogaEdge.LEFT)
        applyInset(host, props, RIGHT, YogaEdge.RIGHT)
    }

    private fun applyInset(host: ViewHost, props: YogaProps, key: String, edge: YogaEdge) {
        val raw = host.lookupString(key)
        if (raw.isNullOrEmpty()) return
        val dimension = StyleValueParser.parseDimension(raw)
        if (dimension.unit == YogaUnit.POINT) props.setPosition(edge, dimension.value)
    }

    fun applyOverlayAlignment(host: ViewHost, props: YogaProps) {
        val raw = host.lookupString(ALIGN_CONTENT)
        if (raw.isNullOrEmpty()) return
        props.setAlignContent(FlexAlign.parse(raw, YogaAlign.FLEX_START))
    }
}
