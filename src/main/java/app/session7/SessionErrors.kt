package app.session7

/** Error codes of the session commands (630): the running job could not be cancelled. */
enum class SessionErrors(val statusValue: Int) {
    ACTIVE(1)
}
