// Stand-in for the vendor's debug SDK log manager (see VTDebugManager).
package com.dorlevan.debug_interfaces.log

import com.dorlevan.debug_interfaces.LogLevel
import com.dorlevan.debug_interfaces.LogSource
import com.dorlevan.debug_interfaces.LogType
import com.dorlevan.debug_interfaces.debugWrite

interface VTLogger {
    fun saveLog(type: LogType, level: LogLevel, source: LogSource, data: String, tag: String) =
        debugWrite("log", "$type $level $source [$tag] $data")
}

interface VTLogManager {
    val logger: VTLogger get() = object : VTLogger {}
}
