package app.status

/** An HTTP status code, by class; a request reports it to its listener as the payload's error info. */
sealed class HttpStatus(@JvmField val code: Int) : ErrorInfo {
    override fun getCode(): Int = code

    override fun getName(): String = javaClass.simpleName

    override fun getDescription(): String = "${javaClass.simpleName} ($code)"

    class Flagged(code: Int) : HttpStatus(code)
    class Redirection(code: Int) : HttpStatus(code)
    class BadRequest(code: Int) : HttpStatus(code)
    class Unauthorized(code: Int) : HttpStatus(code)
    class Forbidden(code: Int) : HttpStatus(code)
    class NotFound(code: Int) : HttpStatus(code)
    class MethodNotAllowed(code: Int) : HttpStatus(code)
    class UnprocessableEntity(code: Int) : HttpStatus(code)
    class ClientError(code: Int) : HttpStatus(code)
    class InternalServerError(code: Int) : HttpStatus(code)
    class BadGateway(code: Int) : HttpStatus(code)
    class ServiceUnavailable(code: Int) : HttpStatus(code)
    class GatewayTimeout(code: Int) : HttpStatus(code)
    class ServerError(code: Int) : HttpStatus(code)
    class Unexpected(code: Int) : HttpStatus(code)
}
