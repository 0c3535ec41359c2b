// Stand-in for the vendor's debug SDK log models (see VTDebugManager).
package com.dorlevan.debug_interfaces.models.service

import com.dorlevan.debug_interfaces.models.RegisterLog
import com.dorlevan.debug_interfaces.models.StepLog

data class ServiceLog(val name: Any?, val isMock: Any?, val endpoint: Any?, val params: List<RegisterLog>?,
                      val headers: List<RegisterLog>?, val body: Any?, val response: Any?, val method: Any?, val step: StepLog?)
