package app.action

import app.bridge2.NamedEntity
import app.bridge4.Navigator
import app.session2.CachedSession
import app.ui.ConfigurationScreen
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface

class ConfigurationLoader(val host: ConfigurationScreen) : ConfigFile {
    override fun loadConfiguration() {
        val screen = host
        val location = screen.location
        val session: CachedSession?
        if (location != null) {
            if (!location.isEnabled()) {
                val baleEntity: NamedEntity?
                if (location.isReady()) {
                    baleEntity = Navigator.current
                } else {
                    baleEntity = location
                }
                session = CachedSession.findCached(baleEntity?.getName())
            } else {
                session = null
            }
        } else {
            session = null
        }
        if (session != null) {
            val config: ConfigurationInterface = session.configuration
            if (config.onload != null) {
                screen.activity.runOnUiThread(OnloadRunnable(session, config))
            }
        }
    }
}
