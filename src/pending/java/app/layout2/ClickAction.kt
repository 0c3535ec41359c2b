package app.layout2

import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaProps
import overlay.FlexAlign
import view.bridge.ViewHost

/**
 * A flex node's own cross-axis alignment (align-self) from the [ViewHost]'s style. The style key is a
 * hidden string the first commit does not hold, so it stays empty like the other undecoded keys.
 */
object ClickAction {
    private val ALIGN_SELF = ""

    fun applyTo(host: ViewHost, props: YogaProps) {
        val raw = host.lookupString(ALIGN_SELF)
        if (raw.isNullOrEmpty()) return
        props.setAlignSelf(FlexAlign.parse(raw, YogaAlign.AUTO))
    }
}
