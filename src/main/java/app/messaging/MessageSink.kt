package app.messaging

/** Receives the method calls a code emitter writes: opcode, owner, method name, descriptor, and whether the owner is an interface. */
interface MessageSink {
    fun send(opcode: Int, owner: String, name: String, descriptor: String, isInterface: Boolean)
}
