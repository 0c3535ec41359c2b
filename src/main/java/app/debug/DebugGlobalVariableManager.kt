package app.debug

import app.config4.ConfigurationEngine
import com.dorlevan.debug_interfaces.rat.VTGlobalVariableManagerInterface

class DebugGlobalVariableManager(config: ConfigurationEngine) : VTGlobalVariableManagerInterface
