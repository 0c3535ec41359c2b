package app.session3

/** Told when a push arrives (PushReceiver.callbacks). */
fun interface PushCallback {
    fun invoke()
}
