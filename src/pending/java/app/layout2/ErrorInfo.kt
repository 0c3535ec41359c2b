package app.layout2

import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaProps
import overlay.FlexAlign
import view.bridge.ViewHost

/**
 * How a flex container aligns its children across its axis (align-items), from the [ViewHost]'s style.
 * The style key is a hidden string the first commit does not hold, so it stays empty like the other
 * undecoded keys.
 */
object ErrorInfo {
    private val ALIGN_ITEMS = ""

    fun applyErrorStyle(host: ViewHost, props: YogaProps) {
        val raw = host.lookupString(ALIGN_ITEMS)
        if (raw.isNullOrEmpty()) return
        props.setAlignItems(FlexAlign.parse(raw, YogaAlign.STRETCH))
    }

    fun applyErrorOverlay(host: ViewHost, props: YogaProps) = applyErrorStyle(host, props)
}
