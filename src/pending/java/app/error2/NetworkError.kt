package app.error2

/** Reason carried by an [ErrorCodeException]. */
enum class NetworkError {
    DEFAULT,
    NOT_INITIALIZED,
    INVALID_INPUT,
    NOT_CONFIGURED,
}
