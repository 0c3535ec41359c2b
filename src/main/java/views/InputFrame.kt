package views

import android.content.Context
import android.widget.FrameLayout

/** The frame around an input field; it records while the activity moves the focus through it. */
open class InputFrame(context: Context) : FrameLayout(context) {
    var changingFocus = false

    fun beginFocusChange() {
        changingFocus = true
    }

    fun endFocusChange() {
        changingFocus = false
    }
}
