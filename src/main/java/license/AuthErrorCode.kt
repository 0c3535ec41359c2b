package license

/**
 * Result codes of the authentication checks. A check that passes (a supported type, an available
 * authenticator) gives [SUCCESS]'s code; 101-104 are the codes the status check gives itself.
 */
enum class AuthErrorCode(val code: Int) {
    SUCCESS(0),
    SUPPORTED(0),
    AVAILABLE(0),
    GENERAL_ERROR(100),
    UNSUPPORTED(101),
    UNAVAILABLE(102),
    INVALID_TYPE(103),
    NOT_ENROLLED(105),
    STATUS_FAILURE(106),
}
