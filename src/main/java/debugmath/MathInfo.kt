package debugmath

import debugbridge.StepInfo

/** A math operation the interpreter ran, for the debugger. */
class MathInfo(val equation: String?, val result: String?, val operator: String?, val step: StepInfo?)
