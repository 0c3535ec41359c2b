package errors

/** Why a resource download or update ended without a result. */
enum class Error {
    TIMEOUT,
    NETWORK,
    HTTP,
    UNKNOWN,
    NOT_FOUND,
    RESTRICTED,
    DENIED,
    NO_UPDATE,
    NO_NETWORK,
}
