package app.options

/** Told about each deep link the launcher activity receives. */
interface ListenerCallback {
    fun onDeepLink(options: RequestOptions)
}
