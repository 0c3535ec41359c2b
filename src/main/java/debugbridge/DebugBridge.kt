package debugbridge

import debugdump.DumpInfo
import debugmath.MathInfo

/** Receiver of the interpreter's debugger events (modules, arrays, registers, math and dump logs). */
interface DebugBridge {
    fun notifyAllModulesRemoved()
    fun notifyModuleAdded(id: Int, name: String, type: String)
    fun notifyModuleRemoved(id: Int, name: String, type: String)
    fun logArrayHistory(type: String?, id: String, valueIndex: Int, value: Array<Array<String>>)
    fun logRegister(type: String?, id: String, value: String)
    fun logMath(logType: String, logLevel: String, logSource: String, math: MathInfo, tag: String)
    fun logDump(logType: String, logLevel: String, logSource: String, dump: DumpInfo, tag: String)
}

/** The process step a debug log belongs to. */
class StepInfo(val module: String?, val step: String?)

/** A name and its value (register, parameter or header). */
class NamedValue(val name: String?, val value: String?)
