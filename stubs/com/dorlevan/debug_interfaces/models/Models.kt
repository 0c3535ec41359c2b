// Stand-in for the vendor's debug SDK log models (see VTDebugManager): plain records, encoded to JSON by the app.
package com.dorlevan.debug_interfaces.models

data class StepLog(val module: Any?, val step: Any?)

data class RegisterLog(val name: Any?, val value: Any?)

data class FunctionParamLog(val name: Any?, val value: Any?)

data class FunctionCallLog(val name: Any?, val type: Any?, val params: List<FunctionParamLog>?)
