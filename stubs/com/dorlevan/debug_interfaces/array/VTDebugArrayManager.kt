// Stand-in for the vendor's debug SDK array manager (see VTDebugManager).
package com.dorlevan.debug_interfaces.array

import com.dorlevan.debug_interfaces.debugWrite

interface ArrayHistoryWriter {
    fun saveArrayHistory(type: String?, id: String, valueIndex: Int, value: Array<Array<String>>) =
        debugWrite("array $type $id[$valueIndex]", value.joinToString { it.joinToString(",", "[", "]") })
}

interface VTDebugArrayManager {
    val arrayHistoryWriter: ArrayHistoryWriter? get() = object : ArrayHistoryWriter {}
}
