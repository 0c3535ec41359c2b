// Stand-in for the vendor's debug SDK log models (see VTDebugManager).
package com.dorlevan.debug_interfaces.models.dump

import com.dorlevan.debug_interfaces.models.StepLog

data class DumpItemLog(val id: Any?, val module: Any?, val typeCode: Any?, val dumpType: Any?, val value: Any?)

data class DumpLog(val items: List<DumpItemLog>?, val registry: Any?, val step: StepLog?)
