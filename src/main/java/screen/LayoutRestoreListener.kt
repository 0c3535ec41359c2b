package screen

import android.view.ViewTreeObserver
import app.bridge4.ScreenRenderer

/** After the activity comes back from the background, sizes the screen again once its layout has settled. */
class LayoutRestoreListener(private val renderer: ScreenRenderer) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        renderer.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        renderer.updateSize()
    }
}
