package app.error2

/**
 * Exception whose message is the name of the given [networkError].
 */
class ErrorCodeException(networkError: NetworkError) :
    Exception(networkError.name, null)
