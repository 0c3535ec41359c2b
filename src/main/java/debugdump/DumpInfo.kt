package debugdump

import debugbridge.StepInfo

/** A dump of registers and arrays, for the debugger. */
class DumpInfo(val items: List<Item>?, val registry: String?, val step: StepInfo?) {
    class Item(val id: String?, val module: String?, val typeCode: String?, val dumpType: String?, val value: String?)
}
