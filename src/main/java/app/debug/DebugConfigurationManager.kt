package app.debug

import app.config8.ConfigScope
import com.dorlevan.debug_interfaces.configuration.VTDebugConfigurationManager

class DebugConfigurationManager(config: ConfigScope): VTDebugConfigurationManager {

    companion object Provider  {
        private var instance: DebugConfigurationManager? = null
        fun getInstance(config: ConfigScope): DebugConfigurationManager {
            return if (instance == null) DebugConfigurationManager(config).also { instance = it } else instance!!
        }
    }
}
