package ui.panel

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui2.AppController

/**
 * Pull-to-refresh of a panel: sends the panel's configured refresh message, then ends the refresh
 * indicator.
 */
class NetworkError(private val panel: PanelContainer, private val message: String) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        AppController.getInstance().sendMessage(message, panel.resourceContext)
        (panel.scrollWrapper as? SwipeRefreshLayout)?.isRefreshing = false
    }
}
