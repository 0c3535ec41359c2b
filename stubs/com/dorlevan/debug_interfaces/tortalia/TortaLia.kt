// Stand-in for the vendor's debug SDK TortaLia types (see VTDebugManager).
package com.dorlevan.debug_interfaces.tortalia

interface TortaLiaDebugManager

/** A component whose content the debugger can read by path. */
interface TortaLiaComponent {
    fun getContent(): ByteArray?
}
