package debugbranch

import debugbridge.StepInfo

/** A branch the interpreter evaluated, with its conditions, for the debugger. */
class BranchInfo(
    val value: String?,
    val condition: String?,
    val expression: String?,
    val conditions: List<ConditionInfo>?,
    val reply: String?,
    val step: StepInfo?,
) {
    class ConditionInfo(val name: String?, val operator: String?, val value: String?, val result: String?)
}
