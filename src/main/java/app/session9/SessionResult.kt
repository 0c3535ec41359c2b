package app.session9

/**
 * Outcome of [SessionManager.login].
 */
sealed class SessionResult {

    // Holds the resolved key data
    data class Success(val session: SessionData) : SessionResult()

    // Nothing to resolve, or no stored key was found
    object Empty : SessionResult()

    // The lookup failed with the given cause
    data class Failure(val cause: Throwable) : SessionResult()
}
