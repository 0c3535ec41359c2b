/*
 * Builds a RangeCalendarView for the given key and view host, calling initialize() on it before
 * returning it.
 */
package app.calendar.range

import android.app.Activity
import android.view.View
import app.bridge2.ContextKey
import app.ui.contract.ViewFactory
import view.bridge.ViewHost

class ActivityViewFactory(val activity: Activity) : ViewFactory {
    override fun createView(key: ContextKey, viewHost: ViewHost): View =
        RangeCalendarView(activity, key, viewHost).apply {
        initialize()
    }
}
