/*
 * Exposes the registry's log service values as settings.
 */
package app.config7

import app.bridge2.ServiceRegistry
import app.bridge4.PropertyStore
import keys.SettingsSource

class ConfigSettingsProvider : SettingsSource {
    val store = ServiceRegistry.instance.logService

    override fun getSettings(): Map<String, String> {
        // Throws ClassCastException if logService is not PropertyStore.
        val svc = store as PropertyStore
        return svc.values.toMap()
    }
}
