package screen

import app.ui2.AppController

/** Back navigation of the web-app area: leaves the current page for the one before it. */
object WebAppNavigator {
    @JvmStatic
    fun goBack(history: MutableList<String>) {
        if (history.size < 2) {
            return
        }
        history.removeAt(history.size - 1)
        AppController.getInstance().navigateTo(history[history.size - 1], null)
    }
}
