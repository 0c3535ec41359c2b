package app.debug

import com.dorlevan.debug_interfaces.tortalia.TortaLiaDebugManager
import tortalia.TortaLiaRegistry

class DebugTortaLiaManager(registry: TortaLiaRegistry) : TortaLiaDebugManager
