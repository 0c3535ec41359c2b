package app.error2

/** Failure kinds named by [ErrorCodeException]; the exception's message is the constant's name. */
enum class NetworkError {
    DEFAULT,
    NOT_INITIALIZED,
    NOT_CONFIGURED,
    INVALID_INPUT
}
