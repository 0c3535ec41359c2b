package debugstring

import debugbridge.NamedValue
import debugbridge.StepInfo

/** String functions the interpreter ran, for the debugger. */
class StringUtilsInfo(val functions: List<FunctionInfo>?, val reply: String?, val step: StepInfo?) {
    class FunctionInfo(val name: String?, val type: String?, val params: List<NamedValue>?)
}
