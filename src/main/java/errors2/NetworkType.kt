package errors2

/** The kind of network the device is on, as the status checkers detect it; [message] names it in the exceptions. */
enum class NetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    METERED,
    RESTRICTED,
    UNKNOWN;

    val message: String
        get() = name
}
