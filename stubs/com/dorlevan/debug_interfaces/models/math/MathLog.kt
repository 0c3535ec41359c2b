// Stand-in for the vendor's debug SDK log models (see VTDebugManager).
package com.dorlevan.debug_interfaces.models.math

import com.dorlevan.debug_interfaces.models.StepLog

data class MathLog(val equation: Any?, val result: Any?, val operator: Any?, val step: StepLog?)
