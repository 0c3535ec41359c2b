// Stand-in for the vendor's debug SDK log models (see VTDebugManager).
package com.dorlevan.debug_interfaces.models.branch

import com.dorlevan.debug_interfaces.models.StepLog

data class BranchConditionLog(val name: Any?, val operator: Any?, val value: Any?, val result: Any?)

data class BranchLog(val value: Any?, val condition: Any?, val expression: Any?,
                     val conditions: List<BranchConditionLog>?, val reply: Any?, val step: StepLog?)
