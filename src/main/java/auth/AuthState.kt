package auth

/** The authorization state a scanned document's result is dispatched with ([execution.Dispatcher]); results go out in the default one. */
enum class AuthState {
    DEFAULT
}
