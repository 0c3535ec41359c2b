package util

import android.view.View
import app.ui.widget.ImageToggle
import app.ui.widget.PercentCheckBox
import app.ui.widget.PositionedImageToggle

/** The component behind a check or radio view: the checked-change listener it was given, else its tag. */
object ComponentLookup {
    @JvmStatic
    fun find(view: View): Any? = when (view) {
        is ImageToggle -> view.checkedChangeListener
        is PositionedImageToggle -> view.checkedChangeListener2
        is PercentCheckBox -> view.checkedListener
        else -> view.tag
    }
}
