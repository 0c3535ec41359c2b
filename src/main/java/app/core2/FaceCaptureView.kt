package app.core2

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import app.ui.widget.AccessibleView
import ui.panel.PanelContainer

/**
 * Keeps a panel's focused field in view when the soft keyboard resizes the window (a panel in
 * adjust-resize mode). Once the activity is ready (RetryRunnable) it binds to the panel's scroll
 * wrapper, or to the panel's content when there is none, and after each layout scrolls the focused
 * field back on screen.
 */
class FaceCaptureView(@JvmField val panel: PanelContainer, @JvmField val content: View?) :
    ViewTreeObserver.OnGlobalLayoutListener {

    @JvmField
    var active = true

    @JvmField
    var accessibleView: AccessibleView? = panel.scrollWrapper as? AccessibleView

    private var boundView: View? = null

    init {
        Handler(Looper.getMainLooper()).post(RetryRunnable(this, 0))
    }

    fun bindView(view: AccessibleView) {
        bind(view as? View ?: return)
    }

    private fun bind(target: View) {
        boundView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        boundView = target
        target.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        if (active) {
            refreshView()
        }
    }

    /** Scrolls the focused field back on screen. */
    fun refreshView() {
        val focused = (boundView ?: content)?.findFocus() ?: return
        val rect = Rect()
        focused.getDrawingRect(rect)
        focused.requestRectangleOnScreen(rect)
    }

    /** Waits for the resized layout to settle, then refreshes on the main thread. */
    inner class CaptureThread : Thread() {
        override fun run() {
            try {
                sleep(100)
            } catch (e: InterruptedException) {
                return
            }
            Handler(Looper.getMainLooper()).post(PostActionRunnable(this@FaceCaptureView))
        }
    }

    companion object {
        @JvmStatic
        fun requestViewFocus(owner: FaceCaptureView) {
            (owner.boundView ?: owner.content)?.findFocus()?.requestFocus()
        }

        /** Without a scroll wrapper the panel's own content is watched. */
        @JvmStatic
        fun handleMissingView(owner: FaceCaptureView) {
            owner.content?.let { owner.bind(it) }
        }
    }
}
