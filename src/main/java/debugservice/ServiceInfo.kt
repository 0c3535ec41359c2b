package debugservice

import debugbridge.NamedValue
import debugbridge.StepInfo

/** A service call the interpreter made, for the debugger. */
class ServiceInfo(
    val name: String?,
    val isMock: Boolean,
    val endpoint: String?,
    val params: List<NamedValue>?,
    val headers: List<NamedValue>?,
    val body: String?,
    val response: String?,
    val method: String?,
    val step: StepInfo?,
)
