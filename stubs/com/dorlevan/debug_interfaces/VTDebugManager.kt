// Stand-in for the vendor's debug SDK (com.dorlevan.debug_interfaces), which no registry serves:
// the managers the app reports to, with the members the app calls. Reports go to logcat.
package com.dorlevan.debug_interfaces

import com.dorlevan.debug_interfaces.array.VTDebugArrayManager
import com.dorlevan.debug_interfaces.context.VTDebugContextManager
import com.dorlevan.debug_interfaces.log.VTLogManager
import com.dorlevan.debug_interfaces.register.VTDebugRegisterManager

object VTDebugManager {
    @JvmStatic var debugContextManager: VTDebugContextManager = object : VTDebugContextManager {}
    @JvmStatic var debugArrayManager: VTDebugArrayManager? = null
    @JvmStatic var debugRegisterManager: VTDebugRegisterManager? = null
    @JvmStatic var logManager: VTLogManager = object : VTLogManager {}
}

enum class LogType { USER, RUNTIME, NULL }

enum class LogLevel { INFO, ERROR, NULL }

enum class LogSource { PROCESS, EVENT, SCREEN, NULL }

/** Writes one debug record to logcat. */
internal fun debugWrite(kind: String, text: String) {
    android.util.Log.d("VTDebug", "$kind: $text")
}
