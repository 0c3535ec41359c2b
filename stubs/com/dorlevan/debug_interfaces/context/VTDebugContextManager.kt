// Stand-in for the vendor's debug SDK context manager (see VTDebugManager).
package com.dorlevan.debug_interfaces.context

import com.dorlevan.debug_interfaces.debugWrite

interface ContextSnapshotWriter {
    fun saveContextSnapshot(key: String, snapshot: String) = debugWrite("context $key", snapshot)
}

interface VTDebugContextManager {
    val contextSnapshotWriter: ContextSnapshotWriter get() = object : ContextSnapshotWriter {}
    fun onAllModulesRemoved() = debugWrite("modules", "all removed")
    fun onNewModule(name: String, type: String, id: Int) = debugWrite("module added", "$id $type $name")
    fun onModuleRemoved(name: String, type: String, id: Int) = debugWrite("module removed", "$id $type $name")
}
