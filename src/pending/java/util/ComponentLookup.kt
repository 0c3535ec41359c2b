package util

import android.view.View
import app.ui.widget.ImageToggle

/** The component that listens to a check view: the listener it was given, else what it carries as tag. */
object ComponentLookup {
    @JvmStatic
    fun find(view: View): Any? = (view as? ImageToggle)?.checkedChangeListener ?: view.tag
}
