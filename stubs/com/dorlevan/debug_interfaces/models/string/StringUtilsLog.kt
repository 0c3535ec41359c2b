// Stand-in for the vendor's debug SDK log models (see VTDebugManager).
package com.dorlevan.debug_interfaces.models.string

import com.dorlevan.debug_interfaces.models.FunctionCallLog
import com.dorlevan.debug_interfaces.models.StepLog

data class StringUtilsLog(val functions: List<FunctionCallLog>?, val reply: Any?, val step: StepLog?)
