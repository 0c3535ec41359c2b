// Stand-in for the vendor's debug SDK log models (see VTDebugManager).
package com.dorlevan.debug_interfaces.models.callapi

import com.dorlevan.debug_interfaces.models.RegisterLog
import com.dorlevan.debug_interfaces.models.StepLog

data class CallAPILog(val pathWrite: List<RegisterLog>?, val pathReads: List<RegisterLog>?, val reply: Any?, val step: StepLog?)
