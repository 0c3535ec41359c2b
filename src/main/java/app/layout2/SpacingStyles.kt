package app.layout2

import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import style.StyleValueParser
import view.bridge.ViewHost

/**
 * Margin and padding of a flex node from the [ViewHost]'s style: the shorthand for every edge, else one
 * value per edge, as [BorderStyles] reads the border. The style keys are hidden strings the first commit
 * does not hold, so they stay empty like the other undecoded keys.
 */
object SpacingStyles {
    private val MARGIN = ""
    private val MARGIN_TOP = ""
    private val MARGIN_BOTTOM = ""
    private val MARGIN_LEFT = ""
    private val MARGIN_RIGHT = ""
    private val PADDING = ""
    private val PADDING_TOP = ""
    private val PADDING_BOTTOM = ""
    private val PADDING_LEFT = ""
    private val PADDING_RIGHT = ""

    fun applyMargin(host: ViewHost, props: YogaProps) =
        apply(host, MARGIN, arrayOf(MARGIN_TOP, MARGIN_BOTTOM, MARGIN_LEFT, MARGIN_RIGHT), props::setMargin)

    fun applyPadding(host: ViewHost, props: YogaProps) =
        apply(host, PADDING, arrayOf(PADDING_TOP, PADDING_BOTTOM, PADDING_LEFT, PADDING_RIGHT), props::setPadding)

    private fun apply(host: ViewHost, shorthand: String, edgeKeys: Array<String>, set: (YogaEdge, Float) -> Unit) {
        if (host.lookupString(shorthand).isNullOrEmpty()) {
            val edges = arrayOf(YogaEdge.TOP, YogaEdge.BOTTOM, YogaEdge.LEFT, YogaEdge.RIGHT)
            edges.forEachIndexed { i, edge -> applyEdge(host, edgeKeys[i], edge, set) }
        } else {
            applyEdge(host, shorthand, YogaEdge.ALL, set)
        }
    }

    private fun applyEdge(host: ViewHost, key: String, edge: YogaEdge, set: (YogaEdge, Float) -> Unit) {
        val raw = host.lookupString(key)
        if (raw.isNullOrEmpty()) {
            set(edge, 0f)
            return
        }
        val dimension = StyleValueParser.parseDimension(raw)
        if (dimension.unit == YogaUnit.POINT) set(edge, dimension.value)
    }
}
