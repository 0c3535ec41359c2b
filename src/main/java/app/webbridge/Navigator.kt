package app.webbridge

/** String values kept by key (HostBridge keeps them in the app's preferences). */
interface Navigator {
    fun getString(key: String): String?

    fun putString(key: String, value: String)
}
