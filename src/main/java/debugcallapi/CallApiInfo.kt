package debugcallapi

import debugbridge.NamedValue
import debugbridge.StepInfo

/** An API call with the paths it wrote and read, for the debugger. */
class CallApiInfo(val pathWrite: List<NamedValue>?, val pathReads: List<NamedValue>?, val reply: String?, val step: StepInfo?)
