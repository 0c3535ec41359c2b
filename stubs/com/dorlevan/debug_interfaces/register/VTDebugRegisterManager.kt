// Stand-in for the vendor's debug SDK register manager (see VTDebugManager).
package com.dorlevan.debug_interfaces.register

import com.dorlevan.debug_interfaces.debugWrite

interface RegisterHistoryWriter {
    fun saveRegisterHistory(type: String?, id: String, value: String) = debugWrite("register $type $id", value)
}

interface VTDebugRegisterManager {
    val registerHistoryWriter: RegisterHistoryWriter? get() = object : RegisterHistoryWriter {}
}
