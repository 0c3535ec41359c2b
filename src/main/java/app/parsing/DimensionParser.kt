package app.parsing

import app.config4.ConfigurationEngine
import keys.Keyed

/** The device id a scan upload names in its header, the one the HTTP upload client sends. */
class DimensionParser : Keyed {
    override fun getKey(): String = ConfigurationEngine.getInstance().getOrCreateId()
}
