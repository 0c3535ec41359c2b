package app.bridge

/** Receives the three-digit result code of a host request (HostBridge.handleRequest). */
fun interface ResultListener {
    fun onResult(code: String)
}
