package app.action

import app.session2.CachedSession
import app.ui2.AppController
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface

class OnloadRunnable(
    val page: CachedSession,
    val configuration: ConfigurationInterface
) : Runnable {
    override fun run() {
        val config = configuration
        AppController.getInstance().sendMessage(config.onload, page)
    }
}
