/*
 * Attaches a panel: it always refreshes activity flags and soft input, then builds the panel only
 * once.
 */
package app.presenter

import app.action.ConfigSource
import app.action.DisposableHost
import app.ui.ContainerComponent
import ui.panel.PanelContainer

class ViewPresenter(val view: PanelContainer) :
    DisposableHost {

    fun onAttach() {
        view.updateActivityFlags()
        view.setupSoftInput()

        // An existing view means it is already built, so the remaining steps are skipped.
        if (view.getView() != null) return
        view.buildPanel()
        (view.parent as ContainerComponent).addChild(view)
        flushViews()
        view.publishAnnouncement()
    }


    /**
     * Only direct children are checked; each ConfigSource child has its config flushed.
     */
    override fun flushViews() {
        for (i in 0 until view.getChildCount()) {
            val child = view.getChild(i)
            if (child is ConfigSource) {
                child.getConfig().flushViews()
            }
        }
    }
}
