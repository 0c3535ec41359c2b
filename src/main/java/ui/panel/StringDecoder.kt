package ui.panel

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Scrolls a panel's vertical scroll wrapper to its bottom once it is laid out.
 */
class StringDecoder(private val panel: PanelContainer) : Runnable {
    override fun run() {
        (panel.scrollWrapper as? NestedScrollView)?.fullScroll(View.FOCUS_DOWN)
    }
}
